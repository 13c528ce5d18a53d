/*
 * Gson model for an offer's relationships: taxonomy and view reference lists, each a
 * ResourceDataList whose getData never yields null.
 */
package app.offer.json;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

final public class OfferRelationships {

    @SerializedName("taxonomies")
    private ResourceDataList taxonomies;

    @SerializedName("views")
    private ResourceDataList views;

    public ResourceDataList getTaxonomies() {
        return taxonomies;
    }

    @NonNull
    public ResourceDataList getViews() {
        return views;
    }
}

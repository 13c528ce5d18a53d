package app.offer.json;

import androidx.annotation.NonNull;

import json.JsonField;

/**
 * Relationship lists of an offer, keyed by taxonomies and views.
 */
final public class OfferRelationships {

    @JsonField("taxonomies")
    private ResourceDataList taxonomies;

    @JsonField("views")
    private ResourceDataList views;

    public ResourceDataList getTaxonomies() {
        return taxonomies;
    }

    @NonNull
    public ResourceDataList getViews() {
        return views;
    }
}

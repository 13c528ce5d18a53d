/*
 * Gson model of the response meta block, adding a global badge text to the fields of
 * ResourceIdentifier.
 */
package app.schedule.json;

import com.google.gson.annotations.SerializedName;
import jsonapi.ResourceIdentifier;

public class MetaData extends ResourceIdentifier {

    @SerializedName("global_badge_text")
    private String globalBadgeText;

    public String getGlobalBadgeText() {
        return globalBadgeText;
    }
}

/*
 * Holds the title, description and share text that Gson reads from a JSON object. Each getter
 * returns its field as read, or null when the key is absent.
 */
package app.model.promo;

import com.google.gson.annotations.SerializedName;

public class Conditions {

    @SerializedName("title")
    private String title;

    @SerializedName("description")
    private String description;

    @SerializedName("shareText")
    private String shareText;

    public String getDescription() {
        return description;
    }

    public String getShareText() {
        return shareText;
    }

    public String getTitle() {
        return title;
    }
}

/*
 * Gson model holding a section's "title" and "description" strings, each null when the JSON lacks
 * it.
 */
package api.model;

import com.google.gson.annotations.SerializedName;

public class SectionAttributes {

    @SerializedName("title")
    private String title;

    @SerializedName("description")
    private String description;

    public String getDescription() {
        return description;
    }

    public String getTitle() {
        return title;
    }
}

/*
 * Title and description of the last cancelation popup; each is null when its key is absent.
 */
package app.cancelation.model;

import com.google.gson.annotations.SerializedName;

public final class LastPopupAttributes {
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

/*
 * Gson target for the cancelation warning's title and description; either getter returns null when
 * its key is absent.
 */
package app.cancelation.model;

import com.google.gson.annotations.SerializedName;

public final class CancelWarningAttributes {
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

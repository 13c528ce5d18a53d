/*
 * Holds one image string under the top key, with no getter.
 */
package app.services.model;

import com.google.gson.annotations.SerializedName;

public class WebImages {
    @SerializedName("top")
    private String top;
}

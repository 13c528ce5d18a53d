/*
 * Groups a common and a web image set parsed by Gson; it has no getters.
 */
package app.services.model;

import com.google.gson.annotations.SerializedName;

public class ButtonImages {
    @SerializedName("common")
    private CommonImages common;
    @SerializedName("web")
    private WebImages web;
}

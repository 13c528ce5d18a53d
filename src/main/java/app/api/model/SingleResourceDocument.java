/*
 * Gson model wrapping one ResourceReference under "data"; it is null when that key is absent.
 */
package app.api.model;

import com.google.gson.annotations.SerializedName;

public class SingleResourceDocument {

    @SerializedName("data")
    private ResourceReference data;

    public ResourceReference getData() {
        return data;
    }
}

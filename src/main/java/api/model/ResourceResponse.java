/*
 * Gson wrapper that reads a single "data" object into ResourceData.
 */
package api.model;

import com.google.gson.annotations.SerializedName;

public class ResourceResponse {

    @SerializedName("data")
    private ResourceData data;

    public ResourceData getData() {
        return data;
    }
}

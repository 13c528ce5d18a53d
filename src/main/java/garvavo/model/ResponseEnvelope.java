package garvavo.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson wrapper that reads the single resource under the JSON key data.
 */
public final class ResponseEnvelope {
    @SerializedName("data")
    private ResourceItem data;

    public ResourceItem getData() {
        return data;
    }
}

package io;

import com.google.gson.annotations.SerializedName;

import jsonapi.JsonApiData;

/**
 * A JSON:API relationship member read as a whole: its data link to one resource.
 */
public class JsonApiDocument {

    @SerializedName("data")
    private JsonApiData data;

    public JsonApiData getData() {
        return data;
    }
}

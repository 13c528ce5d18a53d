/*
 * Gson model of a JSON:API top-level document: one primary resource in data, plus related
 * resources kept as raw JsonElement values in included.
 */
package app.doctor.api;

import com.google.gson.annotations.SerializedName;
import com.google.gson.JsonElement;

import java.util.List;

public class JsonApiDocument {
    @SerializedName("data")
    private JsonApiResource data;

    @SerializedName("included")
    private List<JsonElement> included;

    public JsonApiResource getData() {
        return data;
    }

    public List<JsonElement> getIncluded() {
        return included;
    }
}

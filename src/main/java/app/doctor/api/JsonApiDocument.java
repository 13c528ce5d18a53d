package app.doctor.api;

import com.google.gson.JsonElement;

import java.util.List;

/**
 * Top level of a JSON:API response: one primary resource plus the included resources.
 */
public class JsonApiDocument {
    @json.JsonField("data")
    private JsonApiResource data;

    @json.JsonField("included")
    private List<JsonElement> included;

    public JsonApiResource getData() {
        return data;
    }

    public List<JsonElement> getIncluded() {
        return included;
    }
}

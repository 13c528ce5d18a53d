package app.doctor.api;

import com.google.gson.i_2;

import java.util.List;

/**
 * Top level of a JSON:API response: one primary resource plus the included resources.
 */
public class JsonApiDocument {
    @json.JsonField("data")
    private JsonApiResource data;

    @json.JsonField("included")
    private List<i_2> included;

    public JsonApiResource getData() {
        return data;
    }

    public List<i_2> getIncluded() {
        return included;
    }
}

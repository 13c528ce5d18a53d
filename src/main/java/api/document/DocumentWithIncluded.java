/*
 * Gson-mapped JSON:API response with one primary resource under data and related resources under
 * included. When included is absent or null, getIncluded returns an immutable empty list instead
 * of null.
 */
package api.document;

import java.util.Collections;
import java.util.List;

import jsonapi.JsonApiResource;
import com.google.gson.annotations.SerializedName;

public class DocumentWithIncluded {

    @SerializedName("data")
    private JsonApiResource data;

    @SerializedName("included")
    private List<JsonApiResource> included;

    /**
     * @return json api resource document
     */
    public JsonApiResource getData() {
        return data;
    }

    public List<JsonApiResource> getIncluded() {
        return included == null? Collections.emptyList() : included;
    }
}

/*
 * Top-level Gson model for a schedule response: data entries, included resources and a meta block.
 */
package app.schedule.json;

import java.util.Collections;
import java.util.List;

import com.google.gson.annotations.SerializedName;
import jsonapi.JsonApiResource;

public class ScheduleResponse {

    @SerializedName("data")
    private List<ResourceData> data;

    @SerializedName("included")
    private List<JsonApiResource> included;

    @SerializedName("meta")
    private MetaData meta;

    /**
     * Not defaulted: returns null when data is absent, while getIncluded substitutes an empty
     * list.
     */
    public List<ResourceData> getData() {
        return data;
    }

    public List<JsonApiResource> getIncluded() {
        return included != null ? included : Collections.emptyList();
    }

    public MetaData getMeta() {
        return meta;
    }
}

/*
 * Gson model of a single-offer document holding one ResourceData and included JsonApiResource
 * entries, with setters so it can also be built in code.
 */
package app.schedule.json;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;
import jsonapi.JsonApiResource;

public class OfferDocument {

    @SerializedName("data")
    private ResourceData data;

    /**
     * Starts as a mutable empty ArrayList; setIncluded replaces it wholesale.
     */
    @SerializedName("included")
    private List<JsonApiResource> included = new ArrayList<>();

    public ResourceData getData() {
        return data;
    }

    public List<JsonApiResource> getIncluded() {
        return included;
    }

    public void setData(ResourceData data) {
        this.data = data;
    }

    public void setIncluded(List<JsonApiResource> included) {
        this.included = included;
    }
}

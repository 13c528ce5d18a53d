/*
 * Top-level services payload: a list of ResourceObject entries, included resources and a
 * SelectServiceFlag meta block. getIncluded falls back to an immutable empty list, but getData and
 * getMeta can return null.
 */
package app.services.model;

import app.api.model.IncludedResource;
import com.google.gson.annotations.SerializedName;

import java.util.Collections;
import java.util.List;

public class ServicesResponse {
    @SerializedName("data")
    private List<ResourceObject> data;
    @SerializedName("included")
    private List<IncludedResource> included;
    @SerializedName("meta")
    private SelectServiceFlag meta;

    public List<ResourceObject> getData() {
        return data;
    }

    public List<IncludedResource> getIncluded() {
        return included != null ? included : Collections.emptyList();
    }

    public SelectServiceFlag getMeta() {
        return meta;
    }
}

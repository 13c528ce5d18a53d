/*
 * Top-level Gson model for a list response: data holds Resource entries and included holds
 * IncludedResource entries; both getters substitute an immutable empty list for a missing array.
 */
package app.offer.json;

import java.util.Collections;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class ResourceListResponse {

    @SerializedName("data")
    private List<Resource> data;

    @SerializedName("included")
    private List<IncludedResource> included;

    public List<Resource> getData() {
        return data == null ? Collections.emptyList() : data;
    }

    public List<IncludedResource> getIncluded() {
        return included == null ? Collections.emptyList() : included;
    }
}

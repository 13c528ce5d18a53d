/*
 * Top-level Gson model for a single-resource response; getData may return null when data is
 * absent, while getIncluded falls back to an empty list.
 */
package app.offer.json;

import java.util.Collections;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class ResourceResponse {

    @SerializedName("data")
    private Resource data;

    @SerializedName("included")
    private List<IncludedResource> included;

    public Resource getData() {
        return data;
    }

    public List<IncludedResource> getIncluded() {
        return included == null ? Collections.emptyList() : included;
    }
}

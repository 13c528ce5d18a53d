/*
 * Top-level request wrapper that nests one ResourceData under the JSON key data.
 */
package api.document;

import com.google.gson.annotations.SerializedName;

public class ResourceDocument {

    @SerializedName("data")
    private ResourceData data;

    public void setData(ResourceData data) {
        this.data = data;
    }
}

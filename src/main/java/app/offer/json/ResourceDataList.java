/*
 * Wraps the data array of ResourceReference entries.
 */
package app.offer.json;

import java.util.Collections;
import java.util.List;

import com.google.gson.annotations.SerializedName;

final public class ResourceDataList {

    @SerializedName("data")
    private List<ResourceReference> data;

    public List<ResourceReference> getData() {
        // Absent data yields an immutable empty list instead of null.
        return data == null ? Collections.emptyList() : data;
    }
}

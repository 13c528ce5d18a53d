/*
 * Gson wrapper that reads a "data" JSON array into a list of ItemResource entries. The list is
 * null if the array is absent.
 */
package api.model;

import com.google.gson.annotations.SerializedName;
import java.util.List;

public class ItemsResponse {

    @SerializedName("data")
    private List<ItemResource> data;

    public List<ItemResource> getData() {
        return data;
    }
}

package api.promo;

import java.util.Collections;
import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * The empty fallback from getData is immutable, so callers must not add to it.
 */
public class ResourceList {

    @SerializedName("data")
    private List<ResourceItem> data;


    /**
     * @return json api resource items, or an empty list
     */
    public List<ResourceItem> getData() {
        return data == null? Collections.emptyList() : data;
    }
}

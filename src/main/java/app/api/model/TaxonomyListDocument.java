/*
 * Gson model for a list response, with TaxonomyResource entries under "data" and IncludedResource
 * entries under "included". Gson builds it through its no-argument constructor, so both lists
 * start empty and stay empty when their key is missing. The getters return the live lists.
 */
package app.api.model;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class TaxonomyListDocument {

    @SerializedName("data")
    private final List<TaxonomyResource> data = new ArrayList<>();

    @SerializedName("included")
    private final List<IncludedResource> includedItems = new ArrayList<>();

    public List<TaxonomyResource> getData() {
        return data;
    }

    public List<IncludedResource> getIncludedItems() {
        return includedItems;
    }
}

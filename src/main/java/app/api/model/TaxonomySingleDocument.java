/*
 * Gson model for a single-entry response: one TaxonomyResource under "data" plus an "included"
 * list. The list starts empty and stays empty when the key is missing.
 */
package app.api.model;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class TaxonomySingleDocument {

    @SerializedName("data")
    private TaxonomyResource data;

    @SerializedName("included")
    private final List<IncludedResource> includedItems = new ArrayList<>();

    public TaxonomyResource getData() {
        return data;
    }
}

/*
 * Top-level response with a "data" list of ResourceObject entries and an "included" list of
 * IncludedResource entries. Both getters replace a missing list with an empty immutable one, so
 * callers can iterate without null checks but cannot add to the result.
 */
package app.model.promo;

import androidx.annotation.NonNull;

import java.util.Collections;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class JsonApiResponse {

    @SerializedName("data")
    private List<ResourceObject> data;

    @SerializedName("included")
    private List<IncludedResource> included;

    @NonNull
    public List<ResourceObject> getData()  {
        return data == null ? Collections.emptyList() : data;
    }

    @NonNull
    public List<IncludedResource> getIncluded()   {
        return included == null ? Collections.emptyList() : included;
    }

}

/*
 * Top-level wrapper that Gson reads a suggested-taxonomy config response into; its single "data"
 * object is reached through getData.
 */
package ru.yandex.med.network.implementation.entity.config.suggested.taxonomy;

import com.google.gson.annotations.SerializedName;

public class SuggestedTaxonomyResponse {

    @SerializedName("data")
    private SuggestedTaxonomyResponseData data;

    public SuggestedTaxonomyResponseData getData() {
        return data;
    }
}

/*
 * Middle layer of the suggested-taxonomy response: it holds the JSON "data" object's id, type and
 * attributes, and only attributes has a getter.
 */
package ru.yandex.med.network.implementation.entity.config.suggested.taxonomy;

import com.google.gson.annotations.SerializedName;

public class SuggestedTaxonomyResponseData {

    @SerializedName("attributes")
    private SuggestedTaxonomyResponseDataAttributes attributes;
    @SerializedName("id")
    private String id;
    @SerializedName("type")
    private String type;

    public SuggestedTaxonomyResponseDataAttributes getAttributes() {
        return attributes;
    }
}

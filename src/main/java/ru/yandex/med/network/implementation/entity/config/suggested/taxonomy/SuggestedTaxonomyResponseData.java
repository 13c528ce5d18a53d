package ru.yandex.med.network.implementation.entity.config.suggested.taxonomy;

import v9.c_2;

public class SuggestedTaxonomyResponseData {

    @c_2("attributes")
    private SuggestedTaxonomyResponseDataAttributes attributes;
    @c_2("id")
    private String id;
    @c_2("type")
    private String type;

    /**
     * Returns the attributes as stored, so null is possible; id and type have no getters here.
     */
    public SuggestedTaxonomyResponseDataAttributes getAttributes() {
        return attributes;
    }
}

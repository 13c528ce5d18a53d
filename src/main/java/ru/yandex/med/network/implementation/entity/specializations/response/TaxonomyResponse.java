package ru.yandex.med.network.implementation.entity.specializations.response;

import json.JsonField;

/**
 * attributes stays null unless the response carries it; check before use.
 */
public class TaxonomyResponse {
    @JsonField("id")
    private String id;
    @JsonField("type")
    private String type;
    @JsonField("attributes")
    private Attributes attributes;
}

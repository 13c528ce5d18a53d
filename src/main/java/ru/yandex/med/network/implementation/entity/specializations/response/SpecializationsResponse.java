package ru.yandex.med.network.implementation.entity.specializations.response;

import java.util.ArrayList;
import java.util.List;

import json.JsonField;

/**
 * Ответ со списком специализаций.
 */
public class SpecializationsResponse {
    /**
     * Starts as an empty list instead of null.
     */
    @JsonField("data")
    private final List<TaxonomyResponse> data = new ArrayList<>();
}

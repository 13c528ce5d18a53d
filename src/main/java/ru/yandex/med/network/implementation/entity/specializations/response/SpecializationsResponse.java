/*
 * Top-level specializations response whose data array is read into a list of TaxonomyResponse
 * entries.
 */
package ru.yandex.med.network.implementation.entity.specializations.response;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * Ответ со списком специализаций.
 */
public class SpecializationsResponse {
    /**
     * The list starts empty, so it stays non-null when the data key is missing.
     */
    @SerializedName("data")
    private final List<TaxonomyResponse> data = new ArrayList<>();
}

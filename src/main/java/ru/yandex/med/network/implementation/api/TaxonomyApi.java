package ru.yandex.med.network.implementation.api;

import ac.q_2;

import retrofit2.http.GET;

import ru.yandex.med.network.implementation.entity.specializations.response.SpecializationsResponse;

public interface TaxonomyApi {
    /**
     * No paging or filter parameters are sent.
     */
    @GET("v3.0/taxonomy/")
    q_2<SpecializationsResponse> getSpecializations();
}

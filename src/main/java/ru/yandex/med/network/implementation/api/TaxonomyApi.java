/*
 * A Retrofit interface that fetches the specialization taxonomy as an RxJava Observable from one
 * GET endpoint.
 */
package ru.yandex.med.network.implementation.api;

import io.reactivex.Observable;

import retrofit2.http.GET;

import ru.yandex.med.network.implementation.entity.specializations.response.SpecializationsResponse;

public interface TaxonomyApi {
    @GET("v3.0/taxonomy/")
    Observable<SpecializationsResponse> getSpecializations();
}

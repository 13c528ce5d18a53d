/*
 * A Retrofit interface for three GET endpoints under v5.0/config, one each for captions,
 * subscriptions and suggested taxonomy. Each call returns an RxJava Observable that emits the
 * parsed response, so the three configs are fetched independently.
 */
package ru.yandex.med.network.implementation.api;

import io.reactivex.Observable;

import retrofit2.http.GET;

import ru.yandex.med.network.implementation.entity.config.caption.CaptionsResponse;
import ru.yandex.med.network.implementation.entity.config.subscriptions.SubscriptionsConfigResponse;
import ru.yandex.med.network.implementation.entity.config.suggested.taxonomy.SuggestedTaxonomyResponse;

public interface ConfigApi {
    @GET("v5.0/config/captions/")
    Observable<CaptionsResponse> getCaptionsConfig();

    @GET("v5.0/config/subscriptions/")
    Observable<SubscriptionsConfigResponse> getSubscriptionsConfig();

    @GET("v5.0/config/suggest_taxonomy/")
    Observable<SuggestedTaxonomyResponse> getSuggestedTaxonomyConfig();
}

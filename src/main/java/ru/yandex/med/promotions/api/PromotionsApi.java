/*
 * Retrofit interface for the v5.0 promotions endpoint: GET lists promotions, POST sends a promo
 * code body and returns one PromoItem, both as RxJava Singles.
 */
package ru.yandex.med.promotions.api;

import io.reactivex.Single;

import app.model.promo.JsonApiResponse;
import app.offers.PromoItem;

import promo.request.PromoCodeRequest;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface PromotionsApi {


    @GET("v5.0/promotions/")
    Single<JsonApiResponse> getPromotions();

    @POST("v5.0/promotions/")
    Single<PromoItem> applyPromoCode(@Body PromoCodeRequest request);


}

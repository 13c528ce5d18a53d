/*
 * Retrofit interface for subscription popups under v5.0 and for subscriptions and their
 * activations under v6.0, with each call returning an RxJava Single. Path placeholders are filled
 * from the annotated String arguments, and the request body types match those built by
 * SubscriptionsMapper's to*Request methods.
 */
package ru.yandex.med.promotions.api;

import io.reactivex.Single;

import api.promo.ResourceList;

import app.cancelation.model.CancelationResponse;

import app.offer.json.ResourceListResponse;
import app.offer.json.ResourceResponse;


import subscription2.SubscriptionActivationRequest;

import billing.activation.ActivationRequest;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import garvavo.order.model.JsonApiResponse;

public interface SubscriptionApi {

    /**
     * The type argument is sent as the taxonomy_id query parameter; the ResourceList result is
     * what SubscriptionsMapper.mapSubscriptionPromos consumes.
     */
    @GET("v5.0/subscription_popups/")
    Single<ResourceList> getSubscriptionPromos(@Query("taxonomy_id") String type);

    @GET("v6.0/subscription_activations/{subscriptionId}/")
    Single<JsonApiResponse> getSubscriptionActivation(@Path("subscriptionId") String activationId);

    @GET("v6.0/subscription_activations/{subscriptionActivationId}/cancelation_screen/")
    Single<CancelationResponse> getCancelSubscriptionActivationData(@Path("subscriptionActivationId") String activationId);

    /**
     * Cancel and resume both PATCH the same activation URL and differ only in body type: here a
     * request carrying a reason id, for resume one with default-constructed attributes.
     */
    @PATCH("v6.0/subscription_activations/{subscriptionActivationId}/")
    Single<JsonApiResponse> cancelSubscriptionActivation(@Path("subscriptionActivationId") String activationId, @Body SubscriptionActivationRequest request);

    @GET("v6.0/subscriptions/")
    Single<ResourceListResponse> getSubscriptions();

    @GET("v6.0/subscriptions/{subscriptionId}/")
    Single<ResourceResponse> getSubscription(@Path("subscriptionId") String activationId);

    @POST("v6.0/subscription_activations/")
    Single<JsonApiResponse> purchaseSubscription(@Body ActivationRequest request);

    @PATCH("v6.0/subscription_activations/{subscriptionActivationId}/")
    Single<JsonApiResponse> resumeSubscriptionActivation(@Path("subscriptionActivationId") String activationId, @Body app.subscription.activation.ActivationRequest request);


}

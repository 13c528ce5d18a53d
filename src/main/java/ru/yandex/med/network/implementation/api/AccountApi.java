package ru.yandex.med.network.implementation.api;

import io.reactivex.Completable;

import retrofit2.http.Body;
import retrofit2.http.PATCH;
import retrofit2.http.POST;

import ru.yandex.med.network.implementation.entity.account.PushTokenRequest;

/**
 * The anonymous account of this device. The request interceptor signs anonymous calls with the
 * device's SDID, so the body carries only the push token.
 */
public interface AccountApi {
    @POST("v6.0/anonymous_account/")
    Completable createAnonymousAccount(@Body PushTokenRequest request);

    @PATCH("v6.0/anonymous_account/")
    Completable updatePushToken(@Body PushTokenRequest request);
}

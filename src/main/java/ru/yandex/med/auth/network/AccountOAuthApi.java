package ru.yandex.med.auth.network;

import com.google.gson.JsonObject;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Signs the device's account in with a passport OAuth token; the answer is the account document.
 */
public interface AccountOAuthApi {

    @FormUrlEncoded
    @POST("account/oauth")
    Observable<JsonObject> verifyToken(@Field("token") String token);
}

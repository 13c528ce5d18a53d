package ru.yandex.med.auth.network;

import com.google.gson.JsonObject;

import io.reactivex.Completable;
import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * The account server's calls for the current device's account and its patients. Answers are
 * documents whose data is the account (with its patients included) or one patient.
 */
public interface AccountApi {

    @GET("account")
    Observable<JsonObject> getAccount();

    @FormUrlEncoded
    @POST("account/phone")
    Observable<JsonObject> authorizeByPhone(@Field("phone") String phone);

    @POST("account")
    Observable<JsonObject> register(@Body JsonObject request);

    @PATCH("account")
    Observable<JsonObject> authorize(@Body JsonObject request, @Query("patch_profile") boolean patchProfile);

    @DELETE("account/auth/{token}")
    Completable deleteAuth(@Path("token") String token);

    @GET("account/authorization-type")
    Observable<JsonObject> getAuthorizationType();

    @POST("patients")
    Observable<JsonObject> createPatient(@Body JsonObject request);

    @PATCH("patients/{id}")
    Observable<JsonObject> updatePatient(@Path("id") String id, @Body JsonObject request);
}

/*
 * A Retrofit interface that uploads logs to v5.0/upload_logs/ as multipart POSTs, with a
 * Completable that only reports success or error.
 */
package ru.yandex.med.network.implementation.api;

import io.reactivex.Completable;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;

/**
 * Each map entry becomes one multipart part named by its key.
 */
public interface LogsApi {
    @POST("v5.0/upload_logs/")
    @Multipart
    Completable sendLogs(@PartMap Map<String, RequestBody> map);

    /**
     * This overload sends one extra prebuilt part alongside the map parts.
     */
    @POST("v5.0/upload_logs/")
    @Multipart
    Completable sendLogs(@PartMap Map<String, RequestBody> map, @Part MultipartBody.Part part);
}

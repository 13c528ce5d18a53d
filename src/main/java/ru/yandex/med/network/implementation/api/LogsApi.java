package ru.yandex.med.network.implementation.api;

import ac.a_2;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;

public interface LogsApi {
    @POST("v5.0/upload_logs/")
    @Multipart
    a_2 sendLogs(@PartMap Map<String, RequestBody> map);

    /**
     * Same endpoint as the map-only overload, with one extra multipart part sent alongside the map
     * fields.
     */
    @POST("v5.0/upload_logs/")
    @Multipart
    a_2 sendLogs(@PartMap Map<String, RequestBody> map, @Part MultipartBody.Part part);
}

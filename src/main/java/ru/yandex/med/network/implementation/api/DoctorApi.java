/*
 * A Retrofit interface that fetches one doctor's info by id as an RxJava Observable.
 */
package ru.yandex.med.network.implementation.api;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Path;

import ru.yandex.med.network.implementation.entity.doctor.DoctorInfoResponse;

/**
 * Retrofit puts doctorId into the {id} path segment and URL-encodes it by default.
 */
public interface DoctorApi {
    @GET("v4.0/doctors/{id}/")
    Observable<DoctorInfoResponse> getDoctor(@Path("id") String doctorId);
}

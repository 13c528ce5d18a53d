/*
 * Retrofit interface for the v1 doctor endpoints, each returning an RxJava Single.
 */
package ru.yandex.med.platform.implementation.network.api;

import io.reactivex.Single;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

import ru.yandex.med.network.implementation.entity.doctor.PatientDoctorResponse;
import ru.yandex.med.network.implementation.entity.doctor.PatientDoctorResponsePaginated;

public interface PlatformPatientApi {
    /**
     * Lists doctors for a taxonomy, sending taxonomy, starts, ends and limit as query parameters;
     * Retrofit leaves a null string parameter out of the URL.
     */
    @GET("v1/doctors/")
    Single<PatientDoctorResponsePaginated> getPlatformTaxonomyDoctors(
        @Query("taxonomy") String taxonomy, @Query("starts") String starts, @Query("ends") String ends,
        @Query("limit") int limit
    );

    /**
     * Fetches one doctor by the id placed in the path, taking the same starts, ends and limit
     * query parameters as the list call.
     */
    @GET("v1/doctors/legacy/{garvavoDoctorId}/")
    Single<PatientDoctorResponse> getPlatformDoctor(
        @Path("garvavoDoctorId") String garvavoDoctorId, @Query("starts") String starts, @Query("ends") String ends,
        @Query("limit") int limit
    );
}

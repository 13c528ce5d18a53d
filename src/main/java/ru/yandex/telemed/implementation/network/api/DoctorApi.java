/*
 * Retrofit routes for the favorite-doctor list: fetch it, add a doctor, remove a doctor. The
 * Completable routes complete without a body.
 */
package ru.yandex.telemed.implementation.network.api;

import io.reactivex.Completable;
import io.reactivex.Single;

import doctors.FavoriteDoctorsResponse;

import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface DoctorApi {

    @GET("v12.0/favorite_doctors/")
    Single<FavoriteDoctorsResponse> getFavoriteDoctors();

    /**
     * Retrofit leaves out a null taxonomy_id query parameter, while a null doctorId path value
     * throws IllegalArgumentException.
     */
    @POST("v12.0/favorite_doctors/{doctorId}/")
    Completable addFavoriteDoctor(
            @Path("doctorId") String doctorId, @Query("taxonomy_id") String taxonomyId);

    @DELETE("v12.0/favorite_doctors/{doctorId}/")
    Completable removeFavoriteDoctor(@Path("doctorId") String doctorId);
}

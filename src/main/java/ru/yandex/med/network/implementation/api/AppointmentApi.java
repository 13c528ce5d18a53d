/*
 * A Retrofit interface with a single GET whose RxJava Single emits the parsed appointments
 * response once or signals an error.
 */
package ru.yandex.med.network.implementation.api;

import io.reactivex.Single;

import retrofit2.http.GET;

import ru.yandex.med.network.implementation.entity.appointment.AppointmentsResponse;

public interface AppointmentApi {
    @GET("v5.0/garnezo/appointments/")
    Single<AppointmentsResponse> getAppointments();
}

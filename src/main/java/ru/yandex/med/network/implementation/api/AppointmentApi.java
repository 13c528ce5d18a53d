package ru.yandex.med.network.implementation.api;

import ac.z_2;

import retrofit2.http.GET;

import ru.yandex.med.network.implementation.entity.appointment.AppointmentsResponse;

public interface AppointmentApi {
    /**
     * Relative path, resolved against the Retrofit base URL; the call takes no parameters.
     */
    @GET("v5.0/garnezo/appointments/")
    z_2<AppointmentsResponse> getAppointments();
}

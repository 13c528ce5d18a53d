/*
 * Describes the appointment and slot endpoints as a Retrofit interface with suspend methods: each
 * call returns Object and delivers the decoded response body through its Continuation. Paths are
 * relative to the Retrofit base URL. The appointment and slot listings both take a limit and
 * return a paginated response.
 */
package ru.yandex.med.schedule.network;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import ru.yandex.med.network.implementation.entity.schedule.AppointmentChangeStateRequest;
import ru.yandex.med.network.implementation.entity.schedule.AppointmentCreateRequest;
import ru.yandex.med.network.implementation.entity.schedule.AppointmentEditDateRequest;
import ru.yandex.med.network.implementation.entity.schedule.AppointmentResponseExtended;
import ru.yandex.med.network.implementation.entity.schedule.AppointmentsResponseExtendedPaginated;
import ru.yandex.med.network.implementation.entity.schedule.ScheduleSlotPaginatedResponse;

public interface ScheduleApi {
    /**
     * Changes only the state, under the state subpath with a trailing slash; editAppointmentDate
     * patches the appointment itself at a path with no trailing slash.
     */
    @PATCH("v1/appointments/{id}/state/")
    Object changeAppointmentState(@Path("id") String id, @Body AppointmentChangeStateRequest newState, Continuation<? super AppointmentResponseExtended> continuation);

    @POST("v1/appointments/")
    Object createAppointment(@Body AppointmentCreateRequest appointmentCreateRequest, Continuation<? super AppointmentResponseExtended> continuation);

    @PATCH("v1/appointments/{id}")
    Object editAppointmentDate(@Path("id") String id, @Body AppointmentEditDateRequest datetimeRequest, Continuation<? super AppointmentResponseExtended> continuation);

    /**
     * Each entry of state is sent as its own repeated state query parameter; starts and ends are
     * timestamps the caller has already formatted as strings.
     */
    @GET("v1/appointments/")
    Object getAppointments(@Query("starts") String timestampFrom, @Query("ends") String timestampTo, @Query("state") List<String> state, @Query("limit") int limit, Continuation<? super AppointmentsResponseExtendedPaginated> continuation);

    /**
     * Slots are filtered by time window, doctor and service, and limit caps how many are returned.
     */
    @GET("v1/slots/")
    Object getSlots(@Query("starts") String timestampFrom, @Query("ends") String timestampTo, @Query("doctor") String doctorId, @Query("service") String serviceId, @Query("limit") int limit, Continuation<? super ScheduleSlotPaginatedResponse> continuation);

    /**
     * A successful delete returns Unit, so no response body is decoded.
     */
    @DELETE("v1/appointments/{id}")
    Object cancelAppointment(@Path("id") String id, Continuation<? super Unit> continuation);
}

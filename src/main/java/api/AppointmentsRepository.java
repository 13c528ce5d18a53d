/*
 * Contract for fetching the appointment list once, as a Single of AppointmentInfo items.
 */
package api;

import io.reactivex.Single;

import androidx.annotation.NonNull;

import app.appointment.model.AppointmentInfo;

import java.util.List;

public interface AppointmentsRepository {

    @NonNull Single<List<AppointmentInfo>> getAppointments();
}

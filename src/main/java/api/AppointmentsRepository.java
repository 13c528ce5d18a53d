package api;

import ac.z_2;

import androidx.annotation.NonNull;

import app.appointment.model.AppointmentInfo;

import java.util.List;

/**
 * Source of appointment info; the implementation returns the provider's result unchanged.
 */
public interface AppointmentsRepository {

    @NonNull z_2<List<AppointmentInfo>> getAppointments();
}

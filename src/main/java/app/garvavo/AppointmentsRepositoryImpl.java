/*
 * Implements AppointmentsRepository by returning AppointmentsProvider.getAppointments() unchanged,
 * with no caching, mapping or state of its own.
 */
package app.garvavo;

import io.reactivex.Single;

import androidx.annotation.NonNull;

import java.util.List;

import api.AppointmentsRepository;

import app.appointment.model.AppointmentInfo;
import app.garvavo.api.AppointmentsProvider;

public class AppointmentsRepositoryImpl implements AppointmentsRepository {

    public final AppointmentsProvider api;

    public AppointmentsRepositoryImpl(AppointmentsProvider api) {
        this.api = api;
    }

    @NonNull
    @Override
    public Single<List<AppointmentInfo>> getAppointments() {
        // The provider's Single is returned directly, so when the request runs and how it fails
        // are decided by the provider.
        return api.getAppointments();
    }
}

package app.repository;

import io.reactivex.Single;

import app.appointment.model.AppointmentInfo;
import app.garvavo.api.AppointmentsProvider;

import java.util.List;

import network.mapper.AppointmentMapper;

import ru.yandex.med.network.implementation.api.AppointmentApi;

/**
 * Thin adapter over AppointmentApi: mapper.mapAppointments is handed to map, and this class adds no
 * retry or caching.
 */
public class AppointmentRepositoryImpl implements AppointmentsProvider {
    public final AppointmentApi api;
    public final AppointmentMapper mapper;

    public AppointmentRepositoryImpl(AppointmentApi api, AppointmentMapper mapper) {
        this.api = api;
        this.mapper = mapper;
    }

    @Override
    public Single<List<AppointmentInfo>> getAppointments() {
        return api.getAppointments()
                .map(mapper::mapAppointments);
    }
}

package app.garvavo;

import io.reactivex.Observable;

import androidx.annotation.NonNull;

import api.AppointmentHistorySource;

import app.model.media.ConsultationModel;
import app.model.media.ConsultationsModel;

import app.garvavo.api2.GarvavoRepository;

import java.util.List;

import ru.yandex.med.implementation.mappers.platform.ConsultationsModelMapper;

/**
 * Возвращает записи на приём текущего пользователя.
 */
public class AppointmentHistorySourceImpl implements AppointmentHistorySource {

    public final GarvavoRepository api;

    public final ConsultationsModelMapper mapper;

    public AppointmentHistorySourceImpl(GarvavoRepository api, ConsultationsModelMapper mapper) {
        this.api = api;
        this.mapper = mapper;
    }

    @NonNull
    @Override
    public Observable<List<ConsultationModel>> observeHistory() {
        // Each batch from loadAll goes through mapper.map and then
        // ConsultationsModel.getConsultations. No state is kept in this class.
        return api.loadAll()
            .map(mapper::map)
            .map(ConsultationsModel::getConsultations);
    }
}

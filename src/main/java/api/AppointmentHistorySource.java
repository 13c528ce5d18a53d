package api;

import io.reactivex.Observable;

import androidx.annotation.NonNull;

import app.model.media.ConsultationModel;

import java.util.List;

/**
 * Источник записей на приём текущего пользователя.
 */
public interface AppointmentHistorySource {

    /**
     * Возвращает записи на приём.
     *
     * @return результат
     */
    @NonNull Observable<List<ConsultationModel>> observeHistory();
}

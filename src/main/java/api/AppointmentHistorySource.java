package api;

import ac.q_2;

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
    @NonNull q_2<List<ConsultationModel>> observeHistory();
}

package api;

import ac.a_2;
import ac.q_2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fernandocejas.arrow.optional.Optional;

import app.garvavo.items.GarvavoCard;

/**
 * Хранилище медстатусов.
 */
public interface MedstatusRepository {

    /**
     * Возвращает медстатус.
     *
     * @param until идентификатор
     * @return результат
     */
    @NonNull q_2<Optional<GarvavoCard>> observeMedstatus(@Nullable String until);

    /**
     * Возвращает подробный медстатус.
     *
     * @param since идентификатор
     * @return результат
     */
    @NonNull q_2<Optional<GarvavoCard>> observeMedstatusDetails(@Nullable String since);

    /**
     * Отмечает медстатус просмотренным.
     *
     * @return результат
     */
    @NonNull a_2 markMedstatusSeen();
}

package api;

import io.reactivex.Completable;
import io.reactivex.Observable;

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
    @NonNull Observable<Optional<GarvavoCard>> observeMedstatus(@Nullable String until);

    /**
     * Возвращает подробный медстатус.
     *
     * @param since идентификатор
     * @return результат
     */
    @NonNull Observable<Optional<GarvavoCard>> observeMedstatusDetails(@Nullable String since);

    /**
     * Отмечает медстатус просмотренным.
     *
     * @return результат
     */
    @NonNull Completable markMedstatusSeen();
}

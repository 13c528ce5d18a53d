package api;

import io.reactivex.Completable;
import io.reactivex.Single;

import androidx.annotation.NonNull;

/**
 * Хранилище флагов состояний.
 */
public interface FlagsRepository {

    /**
     * @return true, если флаг включён
     */
    @NonNull Single<Boolean> isEnabled();

    /**
     * Сбрасывает флаги.
     *
     * @return результат
     */
    @NonNull Completable clearFlags();

    /**
     * @return true, если флаг активен
     */
    @NonNull Single<Boolean> isActive();

    /**
     * @param status true - включить, false - выключить
     * @return результат
     */
    @NonNull Completable setEnabled(boolean status);

    /**
     * @param status true - включить, false - выключить
     * @return результат
     */
    @NonNull Completable setActive(boolean status);
}

package api;

import ac.a_2;
import ac.z_2;

import androidx.annotation.NonNull;

/**
 * Хранилище флагов состояний.
 */
public interface FlagsRepository {

    /**
     * @return true, если флаг включён
     */
    @NonNull z_2<Boolean> isEnabled();

    /**
     * Сбрасывает флаги.
     *
     * @return результат
     */
    @NonNull a_2 clearFlags();

    /**
     * @return true, если флаг активен
     */
    @NonNull z_2<Boolean> isActive();

    /**
     * @param status true - включить, false - выключить
     * @return результат
     */
    @NonNull a_2 setEnabled(boolean status);

    /**
     * @param status true - включить, false - выключить
     * @return результат
     */
    @NonNull a_2 setActive(boolean status);
}

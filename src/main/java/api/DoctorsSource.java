package api;

import io.reactivex.Observable;

import androidx.annotation.NonNull;

import app.garvavo.items.GarvavoSectionState;

/**
 * The implementation builds one stream and hands the same instance to every caller.
 */
public interface DoctorsSource {

    /**
     * Возвращает врачей, к которым пользователь записывался,
     * и врачей из избранного.
     *
     * @return see {@link GarvavoSectionState}
     */
    @NonNull Observable<GarvavoSectionState> observe();
}

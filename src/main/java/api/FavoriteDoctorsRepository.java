package api;

import io.reactivex.Completable;
import io.reactivex.Observable;

import androidx.annotation.NonNull;

import app.dto.DoctorDto;

import java.util.List;

/**
 * Хранилище избранных врачей.
 */
public interface FavoriteDoctorsRepository {

    /**
     * Возвращает конкретного врача из списка избранного.
     *
     * @param doctorId идентификатор врача
     * @return врач
     */
    @NonNull Observable<DoctorDto> getFavoriteDoctor(@NonNull String doctorId);

    /**
     * Добавляет врача в список избранных.
     *
     * @param doctorId   идентификатор врача
     * @param doctorName имя врача
     * @return результат
     */
    @NonNull Completable addFavoriteDoctor(@NonNull String doctorId, @NonNull String doctorName);

    /**
     * Удаляет врача из списка избранных.
     *
     * @param doctorId идентификатор врача
     * @return результат
     */
    @NonNull Completable removeFavoriteDoctor(@NonNull String doctorId);

    /**
     * Удаляет всех врачей из списка избранных.
     *
     * @return результат
     */
    @NonNull Completable clearFavorites();

    /**
     * Возвращает список избранных врачей.
     *
     * @return массив врачей
     */
    @NonNull Observable<List<DoctorDto>> getFavoriteDoctors();
}

package api;

import ac.a_2;
import ac.q_2;

import androidx.annotation.NonNull;

import doctor.DoctorDto;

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
    @NonNull q_2<DoctorDto> getFavoriteDoctor(@NonNull String doctorId);

    /**
     * Добавляет врача в список избранных.
     *
     * @param doctorId   идентификатор врача
     * @param doctorName имя врача
     * @return результат
     */
    @NonNull a_2 addFavoriteDoctor(@NonNull String doctorId, @NonNull String doctorName);

    /**
     * Удаляет врача из списка избранных.
     *
     * @param doctorId идентификатор врача
     * @return результат
     */
    @NonNull a_2 removeFavoriteDoctor(@NonNull String doctorId);

    /**
     * Удаляет всех врачей из списка избранных.
     *
     * @return результат
     */
    @NonNull a_2 clearFavorites();

    /**
     * Возвращает список избранных врачей.
     *
     * @return массив врачей
     */
    @NonNull q_2<List<DoctorDto>> getFavoriteDoctors();
}

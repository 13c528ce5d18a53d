package api;

import ac.a_2;
import ac.z_2;

import androidx.annotation.NonNull;

import java.util.List;

import ru.yandex.med.entity.PrescriptionPhoto;

/**
 * Хранилище фотографий рецептов.
 */
public interface PrescriptionPhotoRepository {

    /**
     * Добавляет фотографию рецепта.
     *
     * @param nurseryId идентификатор
     * @param photo     фотография
     * @return результат
     */
    @NonNull a_2 addPhoto(@NonNull String nurseryId, @NonNull PrescriptionPhoto photo);

    /**
     * Возвращает фотографии рецептов.
     *
     * @param nurseryId идентификатор
     */
    @NonNull z_2<List<PrescriptionPhoto>> getPhotos(@NonNull String nurseryId);

    /**
     * Удаляет фото.
     *
     * @param nurseryId идентификатор
     * @return результат
     */
    @NonNull a_2 deletePhoto(@NonNull String nurseryId);
}

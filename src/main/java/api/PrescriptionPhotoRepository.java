package api;

import io.reactivex.Completable;
import io.reactivex.Single;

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
    @NonNull Completable addPhoto(@NonNull String nurseryId, @NonNull PrescriptionPhoto photo);

    /**
     * Возвращает фотографии рецептов.
     *
     * @param nurseryId идентификатор
     */
    @NonNull Single<List<PrescriptionPhoto>> getPhotos(@NonNull String nurseryId);

    /**
     * Удаляет фото.
     *
     * @param nurseryId идентификатор
     * @return результат
     */
    @NonNull Completable deletePhoto(@NonNull String nurseryId);
}

/*
 * Adapts PrescriptionPhotoDao to the reactive PrescriptionPhotoRepository contract. Add, list and
 * delete each wrap one DAO call in a Completable or Single. Nothing is cached, so every
 * subscription reaches the DAO.
 */
package app.garvavo;

import io.reactivex.Completable;
import io.reactivex.Single;

import androidx.annotation.NonNull;

import api.PrescriptionPhotoRepository;

import app.data.dao.PrescriptionPhotoDao;

import java.util.List;

import ru.yandex.med.entity.PrescriptionPhoto;

/**
 * Хранилище фотографий рецептов.
 */
public class PrescriptionPhotoRepositoryImpl implements PrescriptionPhotoRepository {

    /**
     * All three operations go to PrescriptionPhotoDao.
     */
    public final PrescriptionPhotoDao dao;

    public PrescriptionPhotoRepositoryImpl(PrescriptionPhotoDao dao) {
        this.dao = dao;
    }

    @Override
    public @NonNull Completable addPhoto(@NonNull final String nurseryId, @NonNull final PrescriptionPhoto photo) {
        // fromAction defers the DAO write until subscription. Calling addPhoto without subscribing
        // saves nothing, and each subscription writes again.
        return Completable.fromAction(() -> savePhoto(nurseryId, photo));
    }

    @Override
    public @NonNull Single<List<PrescriptionPhoto>> getPhotos(@NonNull final String nurseryId) {
        // The DAO's result list is emitted as returned, and an exception thrown by the DAO becomes
        // an onError.
        return Single.fromCallable(() -> fetchPhotos(nurseryId));
    }

    @Override
    public @NonNull Completable deletePhoto(@NonNull String nurseryId) {
        // Only the id is passed, so what gets removed is decided by dao.delete.
        return Completable.fromAction(() -> removePhoto(nurseryId));
    }

    private void removePhoto(@NonNull final String nurseryId) throws Exception {
        dao.delete(nurseryId);
    }

    private List fetchPhotos(@NonNull final String nurseryId) throws Exception {
        return dao.findPhotos(nurseryId);
    }

    private void savePhoto(@NonNull final String nurseryId, @NonNull final PrescriptionPhoto photo) throws Exception {
        dao.savePhoto(nurseryId, photo);
    }
}

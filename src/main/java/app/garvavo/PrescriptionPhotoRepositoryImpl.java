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
     * All three operations go to PrescriptionPhotoDao; the field's type, not its name, says what
     * it is.
     */
    public final PrescriptionPhotoDao api;

    public PrescriptionPhotoRepositoryImpl(PrescriptionPhotoDao api) {
        this.api = api;
    }

    @Override
    public @NonNull Completable addPhoto(@NonNull final String nurseryId, @NonNull final PrescriptionPhoto photo) {
        return Completable.fromAction(() -> uploadPhoto(nurseryId, photo));
    }

    @Override
    public @NonNull Single<List<PrescriptionPhoto>> getPhotos(@NonNull final String nurseryId) {
        return Single.fromCallable(() -> fetchPhotos(nurseryId));
    }

    @Override
    public @NonNull Completable deletePhoto(@NonNull String nurseryId) {
        // Takes only nurseryId, so that id alone selects what the DAO deletes.
        return Completable.fromAction(() -> removePhoto(nurseryId));
    }

    private void removePhoto(@NonNull final String nurseryId) throws Exception {
        api.delete(nurseryId);
    }

    /**
     * The raw List is accepted as List<PrescriptionPhoto> in getPhotos through an unchecked
     * conversion.
     */
    private List fetchPhotos(@NonNull final String nurseryId) throws Exception {
        return api.findPhotos(nurseryId);
    }

    private void uploadPhoto(@NonNull final String nurseryId, @NonNull final PrescriptionPhoto photo) throws Exception {
        api.savePhoto(nurseryId, photo);
    }
}

package garvavo.api;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

import ru.yandex.med.entity.PrescriptionPhoto;

/**
 * Attach and delete return Completable instead of data. Lookup is by session id, while deletion needs only
 * the photo id.
 */
public interface PrescriptionPhotoApi {

   /**
    * Attaches prescription photo by id.
    */
   Completable attachPrescriptionPhoto(
            String id, PrescriptionPhoto photo);

   /**
    * Returns the prescription photos provided for the session.
    */
   Single<List<PrescriptionPhoto>> getPrescriptionPhotos(String sessionId);

   /**
    * Deletes prescription photo.
    */
   Completable deletePrescriptionPhoto(String photoId);
}

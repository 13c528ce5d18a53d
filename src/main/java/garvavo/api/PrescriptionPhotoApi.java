package garvavo.api;

import ac.a_2;
import ac.z_2;

import java.util.List;

import ru.yandex.med.entity.PrescriptionPhoto;

/**
 * Attach and delete return a_2 instead of data. Lookup is by session id, while deletion needs only
 * the photo id.
 */
public interface PrescriptionPhotoApi {

   /**
    * Attaches prescription photo by id.
    */
   a_2 attachPrescriptionPhoto(
            String id, PrescriptionPhoto photo);

   /**
    * Returns the prescription photos provided for the session.
    */
   z_2<List<PrescriptionPhoto>> getPrescriptionPhotos(String sessionId);

   /**
    * Deletes prescription photo.
    */
   a_2 deletePrescriptionPhoto(String photoId);
}

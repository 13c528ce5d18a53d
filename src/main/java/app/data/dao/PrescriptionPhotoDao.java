/*
 * Declares PrescriptionPhoto storage grouped by encounter id; photos are saved singly and deleted
 * by id.
 */
package app.data.dao;

import java.util.List;

import ru.yandex.med.entity.PrescriptionPhoto;

public interface PrescriptionPhotoDao {

    List<PrescriptionPhoto> findPhotos(String encounterId);

    void savePhoto(String encounterId, PrescriptionPhoto photo);

    void delete(String id);
}

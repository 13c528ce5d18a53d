/*
 * Stores prescription photos as MixedRecord rows in a ReferenceDao, each tied to the session id it
 * belongs to. Photos are added one at a time and are read or deleted as a whole per session.
 */
package app.data.repository;

import io.reactivex.Observable;

import app.data.dao.PrescriptionPhotoDao;

import app.garvavo.convert.PrescriptionPhotoMapper;

import app.model3.MixedRecord;

import java.util.List;

import ru.yandex.med.entity.PrescriptionPhoto;

import garvavo.dao.ReferenceDao;

public class PrescriptionPhotoRepository implements PrescriptionPhotoDao {

    public final ReferenceDao dao;
    public final PrescriptionPhotoMapper mapper;

    public PrescriptionPhotoRepository(ReferenceDao dao, PrescriptionPhotoMapper mapper) {
        this.dao = dao;
        this.mapper = mapper;
    }

    @Override
    public List<PrescriptionPhoto> findPhotos(String sessionId) {
        // Converts all rows owned by the session, in store order, and blocks until the list is
        // ready.
        return Observable.fromIterable(dao.getByOwner(sessionId))
            .map(mapper::toPhoto)
            .toList()
            .blockingGet();
    }

    @Override
    public void savePhoto(String sessionId, PrescriptionPhoto photo) {
        // The session id is passed to the mapper so the stored record carries its owner.
        MixedRecord data = mapper.toRecord(photo, sessionId);
        dao.insert(data);
    }

    @Override
    public void delete(String sessionId) {
        dao.deleteByOwner(sessionId);
    }

}

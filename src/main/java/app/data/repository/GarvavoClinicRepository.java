/*
 * Stores garvavo clinics as SettingsState rows through GarvavoClinicMapper. saveAll maps the whole
 * list and writes it with a single insertAll call. replaceAll first collects the incoming ids,
 * then, in one Room transaction, deletes the rows with those ids and saves the list again.
 */
package app.data.repository;

import io.reactivex.Observable;

import androidx.room.RoomDatabase;

import app.data.dao.GarvavoClinicDao;

import app.model3.SettingsState;

import app.garvavo.convert.GarvavoClinicMapper;

import java.util.List;

import ru.yandex.med.entity.garvavo.GarvavoClinic;

import garvavo.dao.GarvavoClinicSource;

/**
 * Room-backed store of garvavo clinics, mapping between domain clinics and stored SettingsState
 * rows.
 */
public class GarvavoClinicRepository implements GarvavoClinicDao {

    public final RoomDatabase database;
    public final GarvavoClinicSource clinicDao;
    public final GarvavoClinicMapper clinicMapper;

    public GarvavoClinicRepository(RoomDatabase database, GarvavoClinicSource clinicDao, GarvavoClinicMapper clinicMapper) {
        this.database = database;
        this.clinicDao = clinicDao;
        this.clinicMapper = clinicMapper;
    }

    @Override
    public List<GarvavoClinic> getAll() {
        return Observable.fromIterable(clinicDao.getAll())
                .map(clinicMapper::toClinic)
                .toList()
                .blockingGet();
    }

    @Override
    public void saveAll(List<GarvavoClinic> list) {


        // Every clinic is mapped before insertAll is called once with the complete list.
        // blockingAwait keeps the write synchronous: this returns only after the insert finishes,
        // or rethrows its error.
        Observable.fromIterable(list)
                .map(clinicMapper::toClinicData)
                .toList()
                .doOnSuccess(clinicDao::insertAll)
        .ignoreElement()
        .blockingAwait();
    }

    @Override
    public GarvavoClinic findById(String id) {
        SettingsState dataEntity = clinicDao.findById(id);
        if (dataEntity == null) {
            return null;
        }
        return clinicMapper.toClinic(dataEntity);
    }

    @Override
    public void replaceAll(List<GarvavoClinic> list) {
        // Only ids present in the new list are deleted, so stored clinics missing from the list
        // stay in place.
        List<String> ids = Observable.fromIterable(list)
                .map(GarvavoClinic::getId)
                .toList()
                .blockingGet();
        // The delete and the re-save share one transaction, so if the insert throws, the deleted
        // rows are restored.
        database.runInTransaction(() -> deleteThenSaveClinics(ids, list));
    }

    public final void deleteThenSaveClinics(List<String> ids,List<GarvavoClinic> list) {
        clinicDao.deleteByIds(ids);
        saveAll(list);
    }
}

package app.data.repository;

import io.reactivex.Observable;

import app.data.dao.GarvavoDoctorDao;

import app.model3.ProfileDetails;

import app.garvavo.convert.GarvavoDoctorMapper;

import java.util.List;

import ru.yandex.med.entity.garvavo.GarvavoDoctor;

import garvavo.dao.ClinicSlotSource;

/**
 * Maps garvavo doctors to and from stored ProfileDetails rows. Writes open no transaction of their
 * own; they run in whatever transaction the caller has open.
 */
public class DoctorRepository implements GarvavoDoctorDao {
    public final ClinicSlotSource doctorDao;
    public final GarvavoDoctorMapper doctorMapper;

    public DoctorRepository(ClinicSlotSource doctorDao, GarvavoDoctorMapper doctorMapper) {
        this.doctorDao = doctorDao;
        this.doctorMapper = doctorMapper;
    }


    @Override
    public List<GarvavoDoctor> getAll() {
        return Observable.fromIterable(doctorDao.getAll())
                .map(doctorMapper::toDoctor)
                .toList()
                .blockingGet();
    }

    @Override
    public void insert(GarvavoDoctor doctor) {
        ProfileDetails dataEntity = doctorMapper.toDoctorData(doctor);
        doctorDao.insert(dataEntity);
    }

    @Override
    public void update(GarvavoDoctor doctor) {
        ProfileDetails dataEntity = doctorMapper.toDoctorData(doctor);
        doctorDao.update(dataEntity);
    }

    @Override
    public GarvavoDoctor findById(String garvavoId) {

        ProfileDetails dataEntity = doctorDao.findById(garvavoId);
        // Returns null when no row matches the garvavo id; the mapper is never given null.
        if (dataEntity == null) {
            return null;
        }
        return doctorMapper.toDoctor(dataEntity);
    }
}

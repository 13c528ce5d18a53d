/*
 * Stores DoctorDto objects as AccountDetails rows in a DoctorDao cache, converting both ways
 * through ExaminationMapper. Lookups return null when no row is found, and list reads run
 * synchronously through a blocking RxJava chain.
 */
package app.data.repository;

import io.reactivex.Observable;

import app.dto.DoctorDto;

import app.model3.AccountDetails;

import app.data.dao.ReferralDao;

import app.garvavo.convert.ExaminationMapper;

import java.util.List;

import garvavo.dao.DoctorDao;

public class PrescriptionCacheRepository implements ReferralDao {

    public final DoctorDao cache;
    public final ExaminationMapper mapper;

    public PrescriptionCacheRepository(DoctorDao cache, ExaminationMapper mapper) {
        this.cache = cache;
        this.mapper = mapper;
    }

    @Override
    public List<DoctorDto> getAll() {
        // Converts every cached row in order and blocks until the list is built.
        return Observable.fromIterable(cache.getAll())
            .map(mapper::toExamination)
            .toList()
            .blockingGet();
    }

    @Override
    public void clear() {
        cache.clear();
    }

    @Override
    public void insert(DoctorDto doctor) {
        // prepare is called on the caller's object before mapping, so the passed DoctorDto is
        // changed; update skips this step.
        doctor.prepare();
        AccountDetails medicalCard = mapper.toExaminationData(doctor);
        cache.insert(medicalCard);
    }

    @Override
    public DoctorDto findByKey(String doctorId) {
        AccountDetails entity = cache.getById(doctorId);
        // Looks the row up with the cache's getById query; findById below uses its findByKey query
        // instead.
        return entity == null ? null : mapper.toExamination(entity);
    }

    @Override
    public void update(DoctorDto doctor) {
        AccountDetails entity = mapper.toExaminationData(doctor);
        cache.update(entity);
    }

    @Override
    public DoctorDto findById(String doctorId) {
        AccountDetails entity = cache.findByKey(doctorId);
        return entity == null ? null : mapper.toExamination(entity);
    }

}

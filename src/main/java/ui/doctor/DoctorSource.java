/*
 * Fetches a favorite doctor by the id of a given DoctorInfo and turns the repository's record back
 * into a DoctorInfo through ProfileMapper.
 */
package ui.doctor;

import io.reactivex.Observable;

import api.FavoriteDoctorsRepository;

import app.doctor.model.DoctorInfo;

import app.request.AccountRequestSender;

import app.resources2.StringResolver;

import ru.yandex.med.implementation.mappers.ProfileMapper;

public class DoctorSource implements AccountRequestSender {

    public final FavoriteDoctorsRepository repository;
    public final ProfileMapper mapper;
    public final StringResolver resources;

    public DoctorSource(FavoriteDoctorsRepository repository, ProfileMapper mapper, StringResolver resources) {
        this.repository = repository;
        this.mapper = mapper;
        this.resources = resources;
    }

    @Override
    public Observable<DoctorInfo> send(DoctorInfo doctor) {
        // Only getDoctorId is read from the argument. map applies mapRecord to each record the
        // repository emits, so the emitted DoctorInfo is a new value built from the repository
        // result, and errors pass through unchanged.
        return repository.getFavoriteDoctor(doctor.getDoctorId()).map(mapper::mapRecord);
    }
}

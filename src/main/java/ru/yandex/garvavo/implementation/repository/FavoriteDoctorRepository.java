/*
 * Serves favourite doctor calls from DoctorApi. Adding and removing are passed straight through,
 * and only the list fetch is converted into core Doctor entities by DoctorsListMapper.
 */
package ru.yandex.garvavo.implementation.repository;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

import garvavo.repository.FavoriteDoctorsApi;

import ru.yandex.garvavo.core.entity.Doctor;
import ru.yandex.telemed.implementation.network.api.DoctorApi;

import app.mapper.doctor.DoctorsListMapper;

public class FavoriteDoctorRepository implements FavoriteDoctorsApi {

    public final DoctorApi api;
    public final DoctorsListMapper mapper;

    public FavoriteDoctorRepository(DoctorApi api, DoctorsListMapper mapper) {
        this.api = api;
        this.mapper = mapper;
    }

    @Override
    public Completable addFavoriteDoctor(String doctorId, String clinicId) {
        return this.api.addFavoriteDoctor(doctorId, clinicId);
    }

    @Override
    public Single<List<Doctor>> getFavoriteDoctors() {
        // The mapper runs only after a successful fetch and converts the whole response in one
        // step. An API error skips the mapper and reaches the subscriber unchanged.
        return this.api.getFavoriteDoctors()
                .map(mapper::map);
    }

    @Override
    public Completable removeFavoriteDoctor(String doctorId) {
        return this.api.removeFavoriteDoctor(doctorId);
    }
}

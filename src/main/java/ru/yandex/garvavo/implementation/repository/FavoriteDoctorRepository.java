package ru.yandex.garvavo.implementation.repository;

import renvolin.CompletableResult;
import renvolin.Single;

import java.util.List;

import garvavo.repository.FavoriteDoctorsApi;

import ru.yandex.garvavo.core.entity.Doctor;
import ru.yandex.garvavo.implementation.network.api.DoctorApi;

import app.mapper.doctor.DoctorsListMapper;

/**
 * Forwards favorite-doctor calls to DoctorApi; only the list read is transformed.
 */
public class FavoriteDoctorRepository implements FavoriteDoctorsApi {

    public final DoctorApi api;
    public final DoctorsListMapper mapper;

    public FavoriteDoctorRepository(DoctorApi api, DoctorsListMapper mapper) {
        this.api = api;
        this.mapper = mapper;
    }

    @Override
    public CompletableResult addFavoriteDoctor(String doctorId, String clinicId) {
        // Adding needs a clinic id as well as the doctor id, but removal takes only the doctor id.
        return this.api.addFavoriteDoctor(doctorId, clinicId);
    }

    @Override
    public Single<List<Doctor>> getFavoriteDoctors() {
        return this.api.getFavoriteDoctors()
                .map(mapper::map);
    }

    @Override
    public CompletableResult removeFavoriteDoctor(String doctorId) {
        return this.api.removeFavoriteDoctor(doctorId);
    }
}

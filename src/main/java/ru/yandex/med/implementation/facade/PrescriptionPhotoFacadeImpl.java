/*
 * Implements PrescriptionPhotoApi by passing each call and its arguments straight to
 * PrescriptionPhotoRepository and returning the repository's stream unchanged.
 */
package ru.yandex.med.implementation.facade;

import io.reactivex.Completable;
import io.reactivex.Single;

import api.PrescriptionPhotoRepository;

import java.util.List;

import ru.yandex.med.entity.PrescriptionPhoto;

import garvavo.api.PrescriptionPhotoApi;

public class PrescriptionPhotoFacadeImpl implements PrescriptionPhotoApi {

    public final PrescriptionPhotoRepository photoRepository;

    public PrescriptionPhotoFacadeImpl(PrescriptionPhotoRepository photoRepository) {
        this.photoRepository = photoRepository;
    }

    @Override
    public Completable attachPrescriptionPhoto(String appointmentId, PrescriptionPhoto photo) {
        return photoRepository.addPhoto(appointmentId, photo);
    }

    @Override
    public Single<List<PrescriptionPhoto>> getPrescriptionPhotos(String appointmentId) {
        return photoRepository.getPhotos(appointmentId);
    }

    @Override
    public Completable deletePrescriptionPhoto(String photoId) {
        return photoRepository.deletePhoto(photoId);
    }
}

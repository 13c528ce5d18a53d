/*
 * Serves appointments for AppointmentsApi by loading them from AppointmentsRepository and passing
 * the list through two mappers. The first mapper attaches each appointment's prescription photos.
 * The second returns a sorted, unmodifiable copy.
 */
package ru.yandex.med.implementation.facade;

import io.reactivex.Single;

import api.AppointmentsRepository;
import api.PrescriptionPhotoRepository;

import app.appointment.model.AppointmentInfo;
import app.util2.AppointmentComparator;

import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import ru.yandex.med.entity.PrescriptionPhoto;

import garvavo.api.AppointmentsApi;

public class AppointmentsFacadeImpl implements AppointmentsApi {
    public final AppointmentsRepository appointmentRepository;
    public final PrescriptionPhotoRepository photoRepository;

    public AppointmentsFacadeImpl(AppointmentsRepository appointmentRepository,
                                  PrescriptionPhotoRepository photoRepository) {
        this.appointmentRepository = appointmentRepository;
        this.photoRepository = photoRepository;
    }

    @Override
    public Single<List<AppointmentInfo>> getAppointments() {
        // Photos are attached before sorting, so the comparator sees the enriched objects.
        return appointmentRepository.getAppointments()
                .map(new AttachPhotosMapper())
                .map(new SortAppointmentsMapper());
    }

    /**
     * Static accessor that the inner AttachPhotosMapper uses to reach the outer instance's
     * repository.
     */
    public static PrescriptionPhotoRepository getPhotoRepository(AppointmentsFacadeImpl instance) {
        return instance.photoRepository;
    }

    /**
     * Inner class, so it can reach the outer facade's photo repository.
     */
    public final class AttachPhotosMapper implements Function<List<AppointmentInfo>, List<AppointmentInfo>> {

        @Override
        public List<AppointmentInfo> apply(List<AppointmentInfo> appointments) {
            List<AppointmentInfo> result =
                    new ArrayList<>();

            for(AppointmentInfo info: appointments) {
                // Blocks the emitting thread once per appointment; a list of n appointments makes
                // n sequential repository calls, and a failing call fails the whole Single.
                List<PrescriptionPhoto> prescriptionPhotos =
                        getPhotoRepository(AppointmentsFacadeImpl.this).getPhotos(info.getId()).blockingGet();
                // Copies the appointment through its builder with the photos set, rather than
                // changing the input item.
                AppointmentInfo update = new AppointmentInfo.AppointmentInfoBuilder(info)
                        .setPrescriptionPhotos(prescriptionPhotos)
                        .build();
                result.add(update);
            }

            return Collections.unmodifiableList(result);
        }
    }

    public static final class SortAppointmentsMapper implements Function<List<AppointmentInfo>, List<AppointmentInfo>> {
        @Override
        public List<AppointmentInfo> apply(List<AppointmentInfo> appointments) {
            // Sorts a copy, so the upstream list keeps its order; the result cannot be modified.
            List<AppointmentInfo> list = new ArrayList<>(appointments);
            Collections.sort(list, new AppointmentComparator());
            return Collections.unmodifiableList(list);
        }
    }
}

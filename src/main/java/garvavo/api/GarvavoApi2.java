/*
 * Mixes RxJava return types: commands such as requesting or cancelling a consultation return
 * Completable, lookups return Single, and doctor, clinic and config feeds return Observable.
 */
package garvavo.api;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

import app.dto.DoctorDto;

import app.doctor.model.DoctorRef;

import app.garvavo.items.GarvavoSectionState;

import java.util.List;

import ru.yandex.med.entity.garvavo.GarvavoServicesData;

public interface GarvavoApi2 {

    /**
     * Both arguments are plain strings, so swapping before and after still compiles.
     */
    Completable requestConsultation(
            final String before,
            final String after);

    Completable cancelConsultation(final String reason);

    Completable resetSelection();

    Observable<GarvavoSectionState> observeGarvavoConfig();

    Single<GarvavoServicesData> getServicesData(final String medicalSectionCode);

    Single<DoctorRef> getSessionDetails(final String id);

    /**
     * Doctors and clinics share DoctorDto and take one string of options.
     */
    Observable<DoctorDto> observeDoctors(final String options);

    Observable<DoctorDto> observeClinics(final String options);

    Observable<List<DoctorDto>> observeFavoriteDoctors();

    Completable requestNotifyDoctorOnline(final String doctorId);
}

package garvavo.api;

import ac.a_2;
import ac.q_2;
import ac.z_2;

import catalog.DoctorDto;

import app.doctor.model.DoctorRef;

import app.garvavo.items.GarvavoSectionState;

import java.util.List;

import ru.yandex.med.entity.garvavo.GarvavoServicesData;

public interface GarvavoApi2 {

    /**
     * before and after are both strings, so passing them swapped compiles.
     */
    a_2 requestConsultation(
            final String before,
            final String after);

    a_2 cancelConsultation(final String reason);

    a_2 resetSelection();

    q_2<GarvavoSectionState> observeGarvavoConfig();

    z_2<GarvavoServicesData> getServicesData(final String medicalSectionCode);

    z_2<DoctorRef> getDoctor(final String id);

    /**
     * observeDoctors and observeClinics take the same options string and both yield DoctorDto.
     */
    q_2<DoctorDto> observeDoctors(final String options);

    q_2<DoctorDto> observeClinics(final String options);

    q_2<List<DoctorDto>> observeFavoriteDoctors();

    a_2 requestNotifyDoctorOnline(final String doctorId);
}

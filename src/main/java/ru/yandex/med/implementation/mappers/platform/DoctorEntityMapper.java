/*
 * Copies a session2 DoctorDetails into a new garvavo core Doctor field by field, or returns null
 * for null input; GarvavoSessionMapper feeds it the session options.
 */
package ru.yandex.med.implementation.mappers.platform;

import ru.yandex.med.implementation.mappers.Mapper;
import ru.yandex.garvavo.core.entity.Doctor;
import session2.DoctorDetails;

public class DoctorEntityMapper extends Mapper<DoctorDetails, Doctor> {

    public Doctor toDoctor(DoctorDetails d) {
        if (d == null) {
            return null;
        }
        Doctor out = new Doctor();
            out.setGarvavoId(d.getGarvavoId());
            out.setMedicalId(d.getMedicalId());
            out.setFullName(d.getFullName());
            out.setPhoto(d.getPhoto());
            out.setClinicGroupId(d.getClinicGroupId());
        return out;
    }
}

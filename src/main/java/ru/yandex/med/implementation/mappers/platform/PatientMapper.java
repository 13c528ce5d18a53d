/*
 * Converts a PatientInfo into a core Patient that carries only full name and id. A null input
 * gives null, which lets SessionMapper pass a missing owner through unchanged.
 */
package ru.yandex.med.implementation.mappers.platform;

import app.model.media.PatientInfo;
import ru.yandex.med.implementation.mappers.Mapper;
import ru.yandex.garvavo.core.entity.Patient;

public class PatientMapper extends Mapper<PatientInfo, Patient> {
    public Patient map(final PatientInfo patientInfo) {
        if (patientInfo == null) {
            return null;
        }
        final Patient patient = new Patient();
        patient.setFullName(patientInfo.getFullName());
        patient.setId(patientInfo.getId());
        return patient;
    }
}

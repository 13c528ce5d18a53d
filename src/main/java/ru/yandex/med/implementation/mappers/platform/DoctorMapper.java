/*
 * Converts a DoctorDetails into a new GarvavoDoctor by copying its fields across. A null input
 * gives null, so callers can pass an absent doctor straight through.
 */
package ru.yandex.med.implementation.mappers.platform;

import ru.yandex.med.entity.garvavo.GarvavoDoctor;
import ru.yandex.med.implementation.mappers.Mapper;

import session2.DoctorDetails;

public class DoctorMapper extends Mapper<DoctorDetails, GarvavoDoctor> {
    public GarvavoDoctor map(final DoctorDetails doctor) {
        // A null check comes before any getter call, so a missing doctor never reaches the copying
        // below.
        if (doctor == null) {
            return null;
        }
        // A new GarvavoDoctor is built on each call. The fourteen fields below are copied one to
        // one; any other field keeps its default.
        final GarvavoDoctor result = new GarvavoDoctor();
        result.setGarvavoId(doctor.getGarvavoId());
        result.setMedicalId(doctor.getMedicalId());
        result.setName(doctor.getName());
        result.setShortName(doctor.getShortName());
        result.setAvatar(doctor.getAvatar());
        result.setDescription(doctor.getDescription());
        // This is the only field whose name changes: the source's clinic group id becomes the
        // result's clinic id.
        result.setClinicId(doctor.getClinicGroupId());
        result.setExperience(doctor.getExperience());
        result.setDegree(doctor.getDegree());
        result.setSkillsUpgrade(doctor.getSkillsUpgrade());
        result.setEducation(doctor.getEducation());
        result.setGrade(doctor.getGrade());
        result.setRating(doctor.getRating());
        result.setRatingDescription(doctor.getRatingDescription());
        return result;
    }
}

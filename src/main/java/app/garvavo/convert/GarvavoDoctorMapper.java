package app.garvavo.convert;

import app.model3.ProfileDetails;

import ru.yandex.med.entity.garvavo.GarvavoDoctor;

/**
 * Field pairing with ProfileDetails is positional: garvavo id in code, avatar in subtitle, large
 * avatar in category, name in status, degree in reference and grade in note.
 */
public class GarvavoDoctorMapper {

    public GarvavoDoctor toDoctor(ProfileDetails doctorData) {
        GarvavoDoctor doctor = new GarvavoDoctor();
        doctor.setGarvavoId(doctorData.getCode());
        doctor.setAvatar(doctorData.getSubtitle());
        doctor.setAvatarLarge(doctorData.getCategory());
        doctor.setName(doctorData.getStatus());
        doctor.setDegree(doctorData.getReference());
        doctor.setGrade(doctorData.getNote());
        doctor.setHasDetailedInformation(doctor.hasDetailedInformation());
        // Education, experience, description, rating, rating description and skills upgrade are
        // kept in dosage, quantity, unit, weight, start date and end date.
        doctor.setEducation(doctorData.getDosage());
        doctor.setExperience(doctorData.getQuantity());
        doctor.setDescription(doctorData.getUnit());
        doctor.setRating(doctorData.getWeight());
        doctor.setRatingDescription(doctorData.getStartDate());
        doctor.setSkillsUpgrade(doctorData.getEndDate());
        return doctor;
    }

    /**
     * Only the scalar fields listed here are written. The doctor's taxonomies are not stored in
     * ProfileDetails.
     */
    public ProfileDetails toDoctorData(GarvavoDoctor doctor) {
        ProfileDetails doctorData = new ProfileDetails();
        doctorData.setCode(doctor.getGarvavoId());
        doctorData.setSubtitle(doctor.getAvatar());
        doctorData.setCategory(doctor.getAvatarLarge());
        doctorData.setStatus(doctor.getName());
        doctorData.setReference(doctor.getDegree());
        doctorData.setNote(doctor.getGrade());
        doctorData.setDosage(doctor.getEducation());
        doctorData.setActive(doctor.hasDetailedInformation());
        doctorData.setQuantity(doctor.getExperience());
        doctorData.setUnit(doctor.getDescription());
        doctorData.setWeight(doctor.getRating());
        doctorData.setStartDate(doctor.getRatingDescription());
        doctorData.setEndDate(doctor.getSkillsUpgrade());
        return doctorData;
    }
}

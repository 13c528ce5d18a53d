/*
 * Converts a doctor between its ProfileDetails storage row and GarvavoDoctor, copying the same
 * thirteen fields each way. Only the id and large-avatar fields change name between the two types.
 * Taxonomies on GarvavoDoctor are not among the copied fields.
 */
package app.garvavo.convert;

import app.model3.ProfileDetails;

import ru.yandex.med.entity.garvavo.GarvavoDoctor;

/**
 * Pairs each GarvavoDoctor field with the ProfileDetails column of the same meaning; the garvavo id
 * is the row's id.
 */
public class GarvavoDoctorMapper {

    /**
     * Builds a new GarvavoDoctor from the row. Fields not set here, such as taxonomies, keep
     * whatever the GarvavoDoctor constructor gives them.
     */
    public GarvavoDoctor toDoctor(ProfileDetails doctorData) {
        GarvavoDoctor doctor = new GarvavoDoctor();
        doctor.setGarvavoId(doctorData.getId());
        doctor.setAvatar(doctorData.getAvatar());
        doctor.setAvatarLarge(doctorData.getLargeAvatar());
        doctor.setName(doctorData.getName());
        doctor.setDegree(doctorData.getDegree());
        doctor.setGrade(doctorData.getGrade());
        doctor.setHasDetailedInformation(doctorData.getHasDetailedInformation());
        doctor.setEducation(doctorData.getEducation());
        doctor.setExperience(doctorData.getExperience());
        doctor.setDescription(doctorData.getDescription());
        doctor.setRating(doctorData.getRating());
        doctor.setRatingDescription(doctorData.getRatingDescription());
        doctor.setSkillsUpgrade(doctorData.getSkillsUpgrade());
        return doctor;
    }

    public ProfileDetails toDoctorData(GarvavoDoctor doctor) {
        ProfileDetails doctorData = new ProfileDetails();
        doctorData.setId(doctor.getGarvavoId());
        doctorData.setAvatar(doctor.getAvatar());
        doctorData.setLargeAvatar(doctor.getAvatarLarge());
        doctorData.setName(doctor.getName());
        doctorData.setDegree(doctor.getDegree());
        doctorData.setGrade(doctor.getGrade());
        doctorData.setEducation(doctor.getEducation());
        doctorData.setHasDetailedInformation(doctor.hasDetailedInformation());
        doctorData.setExperience(doctor.getExperience());
        doctorData.setDescription(doctor.getDescription());
        doctorData.setRating(doctor.getRating());
        doctorData.setRatingDescription(doctor.getRatingDescription());
        doctorData.setSkillsUpgrade(doctor.getSkillsUpgrade());
        return doctorData;
    }
}

/*
 * Copies a doctor profile into a DoctorDetails builder field by field, from full and short names,
 * skills, education, degree and grade to avatar URL, rate and rating description. The builder is
 * returned unbuilt so the caller can add fields; null input returns null.
 */
package app.doctor.mapping;

import androidx.annotation.Nullable;
import mapping.Mapper;
import network.model.DoctorProfile;
import session2.DoctorDetails;

public class DoctorMapper implements Mapper<DoctorProfile, DoctorDetails.DoctorDetailsBuilder> {

    @Override
    public DoctorDetails.DoctorDetailsBuilder map(@Nullable DoctorProfile source) {
        if (source == null) return null;

        // All twelve fields keep their names, so a new profile field needs a matching builder call
        // here.
        return new DoctorDetails.DoctorDetailsBuilder()
                .fullName(source.getFullName())
                .professionalSkills(source.getProfessionalSkills())
                .shortName(source.getShortName())
                .clinicGroupId(source.getClinicGroupId())
                .experience(source.getExperience())
                .degree(source.getDegree())
                .skillsUpgrade(source.getSkillsUpgrade())
                .education(source.getEducation())
                .grade(source.getGrade())
                .avatarUrl(source.getAvatarUrl())
                .rate(source.getRate())
                .ratingDescription(source.getRatingDescription());
    }
}

package doctors;

import v9.c_2;

/**
 * There are no setters or constructor arguments, so every value stays at its default unless
 * written into the fields directly.
 */
public class DoctorAttributes2 {
    /**
     * Primitive flags default to false when never assigned, so a missing flag cannot be told apart
     * from false.
     */
    @c_2("is_active")
    private boolean active;
    @c_2("taxonomy_caption")
    private String taxonomyCaption;
    @c_2("full_name")
    private String fullName;
    @c_2("short_name")
    private String shortName;
    /**
     * Boxed, so an absent rate stays null; callers unboxing getRate must handle null.
     */
    @c_2("rate")
    private Double rate;
    @c_2("is_online")
    private boolean online;
    @c_2("is_favorite")
    private boolean isFavorite;
    @c_2("education")
    private String education;
    @c_2("professional_skills")
    private String professionalSkills;
    @c_2("degree")
    private String degree;
    @c_2("grade")
    private String grade;
    @c_2("skills_upgrade")
    private String skillsUpgrade;
    @c_2("specialization")
    private String specialization;
    @c_2("clinic_name")
    private String clinicName;
    @c_2("clinic_id")
    private String clinicId;
    @c_2("clinic_logo")
    private String clinicLogo;

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public String getClinicId() {
        return clinicId;
    }

    public String getClinicLogo() {
        return clinicLogo;
    }

    public String getClinicName() {
        return clinicName;
    }

    public String getDegree() {
        return degree;
    }

    public String getEducation() {
        return education;
    }

    public Integer getExperience() {
        return experience;
    }

    public String getFullName() {
        return fullName;
    }

    public String getGrade() {
        return grade;
    }

    public String getProfessionalSkills() {
        return professionalSkills;
    }

    public Double getRate() {
        return rate;
    }

    public String getShortName() {
        return shortName;
    }

    public String getTaxonomyCaption() {
        return taxonomyCaption;
    }

    @c_2("avatar_url")
    private String avatarUrl;

    /**
     * Boxed like rate: getExperience may return null, and unboxing it then throws
     * NullPointerException.
     */
    @c_2("experience")
    private Integer experience;

    @c_2("last_seen")
    private String lastSeen;

    public boolean isActive() {
        return active;
    }

    public boolean isFavorite() {
        return isFavorite;
    }

    public boolean isOnline() {
        return online;
    }
}

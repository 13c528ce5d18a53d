package app.doctor.api;

/**
 * Doctor attributes, filled from the JSON keys named in the annotations.
 */
public class DoctorAttributes2 {
    @json.JsonField("specialization")
    private String specialization;

    /**
     * The boolean flags read as false when their key is absent. Rate and experience are boxed and
     * stay null instead, so callers must check them.
     */
    @json.JsonField("is_favorite")
    private boolean isFavorite;

    @json.JsonField("is_active")
    private boolean isActive;

    @json.JsonField("degree")
    private String degree;

    @json.JsonField("grade")
    private String grade;

    @json.JsonField("is_online")
    private boolean isOnline;

    @json.JsonField("full_name")
    private String fullName;

    @json.JsonField("avatar_url")
    private String avatarUrl;

    @json.JsonField("rate")
    private Double rate;

    @json.JsonField("rating_description")
    private String ratingDescription;

    @json.JsonField("professional_skills")
    private String professionalSkills;

    @json.JsonField("skills_upgrade")
    private String skillsUpgrade;

    @json.JsonField("clinic_id")
    private String clinicId;

    @json.JsonField("education")
    private String education;

    @json.JsonField("experience")
    private Integer experience;

    public boolean isFavorite() {
        return isFavorite;
    }

    public boolean isActive() {
        return isActive;
    }

    public boolean isOnline() {
        return isOnline;
    }

    public String getFullName() {
        return fullName;
    }

    public String getGrade() {
        return grade;
    }

    public String getDegree() {
        return degree;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    /**
     * Exposes the "rate" key under a different name.
     */
    public Double getRating() {
        return rate;
    }

    public String getRatingDescription() {
        return ratingDescription;
    }

    /**
     * Returns the professional_skills value; there is no separate description key.
     */
    public String getDescription() {
        return professionalSkills;
    }

    public String getSkillsUpgrade() {
        return skillsUpgrade;
    }

    public String getEducation() {
        return education;
    }

    public Integer getExperience() {
        return experience;
    }
}

/*
 * Gson model of a doctor's attributes; each field is filled from the JSON key named in its
 * SerializedName. The primitive boolean flags read false when their key is absent, while the
 * Double rate, the Integer experience and the strings stay null.
 */
package app.doctor.api;

import com.google.gson.annotations.SerializedName;

public class DoctorAttributes2 {
    @SerializedName("specialization")
    private String specialization;

    @SerializedName("is_favorite")
    private boolean isFavorite;

    @SerializedName("is_active")
    private boolean isActive;

    @SerializedName("degree")
    private String degree;

    @SerializedName("grade")
    private String grade;

    @SerializedName("is_online")
    private boolean isOnline;

    @SerializedName("full_name")
    private String fullName;

    @SerializedName("avatar_url")
    private String avatarUrl;

    @SerializedName("rate")
    private Double rate;

    @SerializedName("rating_description")
    private String ratingDescription;

    @SerializedName("professional_skills")
    private String professionalSkills;

    @SerializedName("skills_upgrade")
    private String skillsUpgrade;

    @SerializedName("clinic_id")
    private String clinicId;

    @SerializedName("education")
    private String education;

    @SerializedName("experience")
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
     * The rating comes from the rate key and is null when that key is missing.
     */
    public Double getRating() {
        return rate;
    }

    public String getRatingDescription() {
        return ratingDescription;
    }

    /**
     * The description comes from the professional_skills key; there is no separate description
     * field.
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

    /**
     * Experience is boxed, so it is null rather than zero when the key is absent.
     */
    public Integer getExperience() {
        return experience;
    }
}

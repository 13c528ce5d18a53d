/*
 * Gson model for a doctor's attributes object. Each field is bound to a snake_case JSON key, and
 * the getters return the values unchanged. Keys missing from the JSON leave object fields null and
 * primitive booleans false, so isActive, isOnline and isFavorite cannot tell false from absent.
 */
package doctors;

import com.google.gson.annotations.SerializedName;

public class DoctorAttributes2 {
    @SerializedName("is_active")
    private boolean active;
    @SerializedName("taxonomy_caption")
    private String taxonomyCaption;
    @SerializedName("full_name")
    private String fullName;
    @SerializedName("short_name")
    private String shortName;
    /**
     * Boxed, so an absent rate stays null rather than 0.0.
     */
    @SerializedName("rate")
    private Double rate;
    @SerializedName("is_online")
    private boolean online;
    /**
     * Named isFavorite while its sibling fields drop the prefix; Gson matches the JSON key, not
     * the field name.
     */
    @SerializedName("is_favorite")
    private boolean isFavorite;
    @SerializedName("education")
    private String education;
    @SerializedName("professional_skills")
    private String professionalSkills;
    @SerializedName("degree")
    private String degree;
    @SerializedName("grade")
    private String grade;
    @SerializedName("skills_upgrade")
    private String skillsUpgrade;
    @SerializedName("specialization")
    private String specialization;
    @SerializedName("clinic_name")
    private String clinicName;
    @SerializedName("clinic_id")
    private String clinicId;
    @SerializedName("clinic_logo")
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

    /**
     * Returns a boxed Integer, so unboxing it to int when experience was absent throws
     * NullPointerException.
     */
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

    /**
     * Declared after the getters; Gson binds by the annotation, so field order has no effect.
     */
    @SerializedName("avatar_url")
    private String avatarUrl;

    @SerializedName("experience")
    private Integer experience;

    @SerializedName("last_seen")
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

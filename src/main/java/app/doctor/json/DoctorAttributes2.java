/*
 * Gson holder for a doctor's attribute block: each field is filled from the JSON key in its
 * SerializedName annotation, and the getters return the values as parsed.
 */
package app.doctor.json;

import com.google.gson.annotations.SerializedName;

public class DoctorAttributes2 {
    @SerializedName("status")
    private String status;
    @SerializedName("clinic_id")
    private String clinicId;
    @SerializedName("full_name")
    private String fullName;
    @SerializedName("degree")
    private String degree;
    @SerializedName("grade")
    private String grade;
    @SerializedName("description")
    private String description;
    /**
     * Boxed, so a missing or null experience stays null; unboxing it without a check would throw.
     */
    @SerializedName("experience")
    private Integer experience;
    @SerializedName("clinic_name")
    private String clinicName;
    /**
     * The JSON key clinic_logo lands in logoUrl, so field name and key differ here.
     */
    @SerializedName("clinic_logo")
    private String logoUrl;
    @SerializedName("photo")
    private String photo;
    @SerializedName("education")
    private String education;
    /**
     * Primitive, so a missing or null is_favorite leaves it false.
     */
    @SerializedName("is_favorite")
    private boolean favorite;

    public String getClinicId() {
        return clinicId;
    }

    public String getClinicName() {
        return clinicName;
    }

    public String getDegree() {
        return degree;
    }

    public String getDescription() {
        return description;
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

    public String getLogoUrl() {
        return logoUrl;
    }

    public String getPhoto() {
        return photo;
    }

    public boolean isFavorite() {
        return favorite;
    }

}

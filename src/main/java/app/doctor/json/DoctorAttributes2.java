package app.doctor.json;

import serialization.JsonField;

/**
 * Attribute block of a doctor resource. The serializer fills each field from the JSON key in its
 * annotation, so renaming a field is safe but changing a key is not.
 */
public class DoctorAttributes2 {
    @JsonField("status")
    private String status;
    @JsonField("clinic_id")
    private String clinicId;
    @JsonField("full_name")
    private String fullName;
    @JsonField("degree")
    private String degree;
    @JsonField("grade")
    private String grade;
    @JsonField("description")
    private String description;
    /**
     * Boxed, so callers must handle null when experience is not set.
     */
    @JsonField("experience")
    private Integer experience;
    @JsonField("clinic_name")
    private String clinicName;
    /**
     * The JSON key clinic_logo is read into logoUrl.
     */
    @JsonField("clinic_logo")
    private String logoUrl;
    @JsonField("photo")
    private String photo;
    @JsonField("education")
    private String education;
    /**
     * Primitive, so it reads as false whenever the serializer does not set it.
     */
    @JsonField("is_favorite")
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

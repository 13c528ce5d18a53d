package model;

import ru.yandex.med.auth.entity.PatientCategory;

/**
 * A patient profile of the signed-in account, as the profile table keeps it (one row a profile).
 */
public class Profile implements java.io.Serializable {

    private String profileId;
    private String firstName;
    private Long birthDate;
    private String gender;
    private String profileImage;
    private PatientCategory patientCategory;
    private boolean isDefault;
    private Long localId;

    public String getProfileId() {
        return profileId;
    }

    public void setProfileId(String profileId) {
        this.profileId = profileId;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    /**
     * Milliseconds since the epoch, or null when the profile has no birth date.
     */
    public Long getBirthDate() {
        return birthDate;
    }

    public void setBirthDate(Long birthDate) {
        this.birthDate = birthDate;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getProfileImage() {
        return profileImage;
    }

    public void setProfileImage(String profileImage) {
        this.profileImage = profileImage;
    }

    public PatientCategory getPatientCategory() {
        return patientCategory;
    }

    public void setPatientCategory(PatientCategory patientCategory) {
        this.patientCategory = patientCategory;
    }

    public boolean isDefault() {
        return isDefault;
    }

    public void setDefault(boolean isDefault) {
        this.isDefault = isDefault;
    }

    /**
     * The profile's row id in this device's profile table; a profile from the server takes the id
     * of the row it replaces.
     */
    public Long getLocalId() {
        return localId;
    }

    public void setLocalId(Long localId) {
        this.localId = localId;
    }
}

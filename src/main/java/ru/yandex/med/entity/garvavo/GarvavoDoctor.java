/*
 * Carries one doctor's profile, with its list of taxonomies, between screens through Parcel or
 * Java serialization. writeToParcel and the Parcel constructor walk the same seventeen fields in
 * the same order. The taxonomy list is parceled through GarvavoTaxonomy's own CREATOR, so a change
 * to that class's parcel layout changes this one too. Of the numbers, only the boxed experience
 * and rating can be null.
 */
package ru.yandex.med.entity.garvavo;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.List;

/**
 * A consultation doctor: garvavoId is the consultation service's id, medicalId the id of the doctor
 * in the appointments platform. Stored in the garvavo_doctor table.
 */
public class GarvavoDoctor implements Parcelable, Serializable {

    /**
     * A fixed serialVersionUID keeps older serialized doctors readable after fields change; new
     * fields then take their defaults.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Required by Android for Parcelable; createFromParcel calls the Parcel constructor, and
     * newArray backs typed array reads of doctors.
     */
    public static final Creator<GarvavoDoctor> CREATOR = new Creator<GarvavoDoctor>() {
        @Override
        public GarvavoDoctor createFromParcel(Parcel in) {
            return new GarvavoDoctor(in);
        }

        @Override
        public GarvavoDoctor[] newArray(int size) {
            return new GarvavoDoctor[size];
        }
    };

    private String garvavoId;
    private String medicalId;
    private String clinicId;
    private String avatar;
    private String avatarLarge;
    private String name;
    private String shortName;
    private String degree;
    private String grade;
    private boolean hasDetailedInformation;
    private String education;
    /**
     * Boxed, so a missing experience stays null instead of 0; Parcel keeps that null through
     * writeValue and readValue.
     */
    private Integer experience;
    private String description;
    /**
     * Boxed like experience: a null rating is kept apart from 0.0, both in memory and through the
     * parcel.
     */
    private Double rating;
    private String ratingDescription;
    private String skillsUpgrade;
    /**
     * Neither setTaxonomies nor getTaxonomies copies this list, so callers share the same list
     * instance with this doctor.
     */
    private List<GarvavoTaxonomy> taxonomies;

    public GarvavoDoctor() {
    }

    /**
     * Reads strictly in writeToParcel's order: Parcel holds no field names, so moving one read
     * shifts every value after it onto the wrong field.
     */
    public GarvavoDoctor(Parcel in) {
        garvavoId = in.readString();
        medicalId = in.readString();
        clinicId = in.readString();
        avatar = in.readString();
        avatarLarge = in.readString();
        name = in.readString();
        shortName = in.readString();
        degree = in.readString();
        grade = in.readString();
        // Comes back true for any non-zero byte; writeToParcel only ever writes 1 or 0.
        hasDetailedInformation = in.readByte() != 0;
        education = in.readString();
        experience = (Integer) in.readValue(Integer.class.getClassLoader());
        description = in.readString();
        rating = (Double) in.readValue(Double.class.getClassLoader());
        ratingDescription = in.readString();
        skillsUpgrade = in.readString();
        // Builds a new ArrayList through GarvavoTaxonomy.CREATOR; a null list written by
        // writeTypedList comes back null, and an empty one comes back empty.
        taxonomies = in.createTypedArrayList(GarvavoTaxonomy.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(garvavoId);
        dest.writeString(medicalId);
        dest.writeString(clinicId);
        dest.writeString(avatar);
        dest.writeString(avatarLarge);
        dest.writeString(name);
        dest.writeString(shortName);
        dest.writeString(degree);
        dest.writeString(grade);
        dest.writeByte((byte) (hasDetailedInformation ? 1 : 0));
        dest.writeString(education);
        // writeValue tags the value with its type, so a null Integer is written as a null marker
        // and read back as null.
        dest.writeValue(experience);
        dest.writeString(description);
        dest.writeValue(rating);
        dest.writeString(ratingDescription);
        dest.writeString(skillsUpgrade);
        dest.writeTypedList(taxonomies);
    }

    /**
     * Zero: neither the doctor nor its taxonomies carries a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public String getGarvavoId() {
        return garvavoId;
    }

    public void setGarvavoId(String garvavoId) {
        this.garvavoId = garvavoId;
    }

    public String getMedicalId() {
        return medicalId;
    }

    public void setMedicalId(String medicalId) {
        this.medicalId = medicalId;
    }

    public String getClinicId() {
        return clinicId;
    }

    public void setClinicId(String clinicId) {
        this.clinicId = clinicId;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getAvatarLarge() {
        return avatarLarge;
    }

    public void setAvatarLarge(String avatarLarge) {
        this.avatarLarge = avatarLarge;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getShortName() {
        return shortName;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }

    public String getDegree() {
        return degree;
    }

    public void setDegree(String degree) {
        this.degree = degree;
    }

    public String getGrade() {
        return grade;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    public boolean hasDetailedInformation() {
        return hasDetailedInformation;
    }

    public void setHasDetailedInformation(boolean hasDetailedInformation) {
        this.hasDetailedInformation = hasDetailedInformation;
    }

    public String getEducation() {
        return education;
    }

    public void setEducation(String education) {
        this.education = education;
    }

    public Integer getExperience() {
        return experience;
    }

    public void setExperience(Integer experience) {
        this.experience = experience;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Double getRating() {
        return rating;
    }

    public void setRating(Double rating) {
        this.rating = rating;
    }

    public String getRatingDescription() {
        return ratingDescription;
    }

    public void setRatingDescription(String ratingDescription) {
        this.ratingDescription = ratingDescription;
    }

    public String getSkillsUpgrade() {
        return skillsUpgrade;
    }

    public void setSkillsUpgrade(String skillsUpgrade) {
        this.skillsUpgrade = skillsUpgrade;
    }

    public List<GarvavoTaxonomy> getTaxonomies() {
        return taxonomies;
    }

    /**
     * Stores the given list as is; a later change to that list also changes what getTaxonomies and
     * writeToParcel see.
     */
    public void setTaxonomies(List<GarvavoTaxonomy> taxonomies) {
        this.taxonomies = taxonomies;
    }

}

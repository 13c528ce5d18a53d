/*
 * Models a doctor with identifiers, names, credentials, rating, availability flags, a taxonomy and
 * a clinic, all mutable through setters. It moves between screens as a Parcelable, so its
 * constructor and writeToParcel must walk the nineteen fields in one shared order. It compares by
 * value over every field. The photo getters derive image urls from the stored base url rather than
 * keeping them.
 */
package ru.yandex.garvavo.core.entity;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.io.Serializable;
import java.util.Objects;

import ru.yandex.med.entity.garvavo.GarvavoTaxonomy;

/**
 * A doctor of a consultation. photo is the avatar's base url: the small and big photos append a
 * size name to it.
 */
public class Doctor implements Parcelable, Serializable {

    public static final Creator<Doctor> CREATOR = new Creator<Doctor>() {
        @Override
        public Doctor createFromParcel(final Parcel source) {
            return new Doctor(source);
        }

        @Override
        public Doctor[] newArray(final int size) {
            return new Doctor[size];
        }
    };

    /**
     * garvavoId and medicalId are independent identifiers; both take part in equals, so two
     * records with the same garvavoId but different medicalId are unequal.
     */
    private String garvavoId;
    private String medicalId;
    private String fullName;
    private String shortName;
    private String photo;
    private String degree;
    /**
     * A primitive, so an unset experience reads as 0 rather than null.
     */
    private int experience;
    private String grade;
    private String description;
    private String education;
    /**
     * Boxed so that a missing rating can stay null; the parcel code uses writeValue and readValue
     * for it because writeDouble has no way to encode null.
     */
    private Double rating;
    private String ratingDescription;
    private String skillsUpgrade;
    /**
     * favorite, active and online default to false and are parcelled as single bytes.
     */
    private boolean favorite;
    private boolean active;
    private boolean online;
    private GarvavoTaxonomy taxonomy;
    private ClinicGroup clinicGroup;
    /**
     * Kept apart from clinicGroup; nothing here syncs it with clinicGroup.getId(), and equals
     * compares both.
     */
    private String clinicGroupId;

    public Doctor() {
    }

    /**
     * Must mirror writeToParcel field for field: six strings, experience as an int, three strings,
     * rating as a tagged value, two strings, three flag bytes, the taxonomy and clinic
     * parcelables, then clinicGroupId. Any mismatch shifts every later read.
     */
    public Doctor(Parcel in) {
        garvavoId = in.readString();
        medicalId = in.readString();
        fullName = in.readString();
        shortName = in.readString();
        photo = in.readString();
        degree = in.readString();
        experience = in.readInt();
        grade = in.readString();
        description = in.readString();
        education = in.readString();
        // readValue returns null when a null was written, so the cast yields a null Double rather
        // than failing.
        rating = (Double) in.readValue(Double.class.getClassLoader());
        ratingDescription = in.readString();
        skillsUpgrade = in.readString();
        // Any non-zero byte is true; writeToParcel writes 1 or 0.
        favorite = in.readByte() != 0;
        active = in.readByte() != 0;
        online = in.readByte() != 0;
        // Nested parcelables are read with their own class loader; a null written by
        // writeParcelable comes back as null.
        taxonomy = in.readParcelable(GarvavoTaxonomy.class.getClassLoader());
        clinicGroup = in.readParcelable(ClinicGroup.class.getClassLoader());
        clinicGroupId = in.readString();
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeString(garvavoId);
        dest.writeString(medicalId);
        dest.writeString(fullName);
        dest.writeString(shortName);
        dest.writeString(photo);
        dest.writeString(degree);
        dest.writeInt(experience);
        dest.writeString(grade);
        dest.writeString(description);
        dest.writeString(education);
        dest.writeValue(rating);
        dest.writeString(ratingDescription);
        dest.writeString(skillsUpgrade);
        dest.writeByte((byte) (favorite ? 1 : 0));
        dest.writeByte((byte) (active ? 1 : 0));
        dest.writeByte((byte) (online ? 1 : 0));
        // writeParcelable writes the object's class name before its data, which is what lets
        // readParcelable rebuild the right type.
        dest.writeParcelable(taxonomy, flags);
        dest.writeParcelable(clinicGroup, flags);
        dest.writeString(clinicGroupId);
    }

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

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public String getShortName() {
        return shortName;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getDegree() {
        return degree;
    }

    public void setDegree(String degree) {
        this.degree = degree;
    }

    public int getExperience() {
        return experience;
    }

    public void setExperience(int experience) {
        this.experience = experience;
    }

    public String getGrade() {
        return grade;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getEducation() {
        return education;
    }

    public void setEducation(String education) {
        this.education = education;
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

    public boolean isFavorite() {
        return favorite;
    }

    public void setFavorite(boolean favorite) {
        this.favorite = favorite;
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public boolean isOnline() {
        return online;
    }

    public void setOnline(boolean online) {
        this.online = online;
    }

    public GarvavoTaxonomy getTaxonomy() {
        return taxonomy;
    }

    public void setTaxonomy(GarvavoTaxonomy taxonomy) {
        this.taxonomy = taxonomy;
    }

    public ClinicGroup getClinicGroup() {
        return clinicGroup;
    }

    public void setClinicGroup(ClinicGroup clinicGroup) {
        this.clinicGroup = clinicGroup;
    }

    public String getClinicGroupId() {
        return clinicGroupId;
    }

    public void setClinicGroupId(String clinicGroupId) {
        this.clinicGroupId = clinicGroupId;
    }

    /** The 200 px square avatar, or null without a photo. */
    public String getSmallPhoto() {
        // TextUtils.isEmpty is true for null and for the empty string, so both give null. The
        // suffix is appended with no separator: base "a/b/" gives "a/b/square_200", while "a/b"
        // gives "a/bsquare_200".
        return TextUtils.isEmpty(photo) ? null : photo + "square_200";
    }

    /** The avatar in its original size, or null without a photo. */
    public String getBigPhoto() {
        // Same rule as getSmallPhoto with the suffix "orig": base "a/b/" gives "a/b/orig".
        return TextUtils.isEmpty(photo) ? null : photo + "orig";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Doctor that = (Doctor) o;
        // Compares all nineteen fields; taxonomy and clinicGroup compare through their own equals,
        // so ClinicGroup's value equality carries over here. Mutable flags such as favorite take
        // part, so a Doctor should not be changed while it is a key of a hash-based collection.
        return Objects.equals(garvavoId, that.garvavoId)
                && Objects.equals(medicalId, that.medicalId)
                && Objects.equals(fullName, that.fullName)
                && Objects.equals(shortName, that.shortName)
                && Objects.equals(photo, that.photo)
                && Objects.equals(degree, that.degree)
                && experience == that.experience
                && Objects.equals(grade, that.grade)
                && Objects.equals(description, that.description)
                && Objects.equals(education, that.education)
                && Objects.equals(rating, that.rating)
                && Objects.equals(ratingDescription, that.ratingDescription)
                && Objects.equals(skillsUpgrade, that.skillsUpgrade)
                && favorite == that.favorite
                && active == that.active
                && online == that.online
                && Objects.equals(taxonomy, that.taxonomy)
                && Objects.equals(clinicGroup, that.clinicGroup)
                && Objects.equals(clinicGroupId, that.clinicGroupId);
    }

    @Override
    public int hashCode() {
        // Covers the same fields as equals so equal doctors hash alike; the varargs call boxes the
        // primitives.
        return Objects.hash(garvavoId, medicalId, fullName, shortName, photo, degree, experience, grade, description, education, rating, ratingDescription, skillsUpgrade, favorite, active, online, taxonomy, clinicGroup, clinicGroupId);
    }
}

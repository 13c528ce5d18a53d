/*
 * Mutable profile record with first, middle and last names, a photo URL, a title, and lists of
 * Review, Speciality and Degree entries. The setters store the given lists directly and the
 * getters return those same objects, so callers share the lists. Any field that was never set
 * stays null.
 */
package ru.yandex.garvavo.core.entity;

import java.util.List;

public class Profile {

    public String firstName;

    public String middleName;

    public String lastName;

    public String photoUrl;

    /**
     * Not initialised, so this is null until setReviews is called; check it before iterating. The
     * same holds for specialities and degrees.
     */
    public List<Review> reviews;

    public List<Speciality> specialities;

    public List<Degree> degrees;

    public String title;

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }

    public List<Review> getReviews() {
        return reviews;
    }

    public List<Speciality> getSpecialities() {
        return specialities;
    }

    public List<Degree> getDegrees() {
        return degrees;
    }

    public String getTitle() {
        return title;
    }

    public String getMiddleName() {
        return middleName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setPhotoUrl(String photoUrl) {
        this.photoUrl = photoUrl;
    }

    public void setReviews(List<Review> reviews) {
        this.reviews = reviews;
    }

    public void setSpecialities(List<Speciality> specialities) {
        this.specialities = specialities;
    }

    public void setDegrees(List<Degree> degrees) {
        this.degrees = degrees;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setMiddleName(String middleName) {
        this.middleName = middleName;
    }

}

/*
 * Doctor profile fields that Gson reads from a doctor "attributes" object; no accessors are
 * declared, so Gson fills the private fields by reflection.
 */
package ru.yandex.med.network.implementation.entity.doctor;

import com.google.gson.annotations.SerializedName;

public class DoctorAttributes {

    @SerializedName("avatar_url")
    private String avatarUrl;
    @SerializedName("degree")
    private String degree;
    /**
     * The JSON key "professional_skills" is read into the field named description.
     */
    @SerializedName("professional_skills")
    private String description;
    @SerializedName("education")
    private String education;
    /**
     * Boxed, so an absent experience stays null rather than 0.
     */
    @SerializedName("experience")
    private Integer experience;
    @SerializedName("full_name")
    private String fullName;
    @SerializedName("grade")
    private String grade;
    /**
     * Primitive, so it reads false when the key is absent.
     */
    @SerializedName("has_detailed_information")
    private boolean hasDetailedInformation;
    @SerializedName("rate")
    private Double rating;
    @SerializedName("rating_description")
    private String ratingDescription;
    @SerializedName("skills_upgrade")
    private String skillsUpgrade;
}

package ru.yandex.med.network.implementation.entity.doctor;

import v9.c_2;

public class DoctorAttributes {

    @c_2("avatar_url")
    private String avatarUrl;
    @c_2("degree")
    private String degree;
    @c_2("professional_skills")
    private String description;
    @c_2("education")
    private String education;
    @c_2("experience")
    private Integer experience;
    @c_2("full_name")
    private String fullName;
    @c_2("grade")
    private String grade;
    /**
     * A primitive boolean reads false when never set, unlike the boxed fields here, which stay
     * null.
     */
    @c_2("has_detailed_information")
    private boolean hasDetailedInformation;
    @c_2("rate")
    private Double rating;
    @c_2("rating_description")
    private String ratingDescription;
    @c_2("skills_upgrade")
    private String skillsUpgrade;
}

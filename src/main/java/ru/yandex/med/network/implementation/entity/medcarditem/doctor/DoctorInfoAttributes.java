package ru.yandex.med.network.implementation.entity.medcarditem.doctor;

import v9.c_2;

public class DoctorInfoAttributes {

    @c_2("avatar_url")
    String avatarUrl;

    @c_2("grade")
    String grade;

    @c_2("full_name")
    String name;

    /**
     * rate stays a String and has no getter.
     */
    @c_2("rate")
    String rate;

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public String getGrade() {
        return grade;
    }

    public String getName() {
        return name;
    }
}

/*
 * Doctor card attributes. Avatar URL, grade and full name have getters; rate is read as a string
 * but has no getter.
 */
package ru.yandex.med.network.implementation.entity.medcarditem.doctor;

import com.google.gson.annotations.SerializedName;

public class DoctorInfoAttributes {

    @SerializedName("avatar_url")
    String avatarUrl;

    @SerializedName("grade")
    String grade;

    /**
     * full_name maps to name, as in DoctorAttributes.
     */
    @SerializedName("full_name")
    String name;

    @SerializedName("rate")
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

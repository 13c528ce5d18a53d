/*
 * Gson target for a doctor's attributes: avatar, clinic id, logo and name, grade and full name. It
 * also holds a nested relationships, taxonomy and data chain built from inner classes. The getters
 * return the flat strings; no getter reaches the nested chain.
 */
package ru.yandex.med.network.implementation.entity.garnezo.doctor;

import com.google.gson.annotations.SerializedName;

public class DoctorAttributes {

    @SerializedName("avatar_url")
    private String avatarUrl;

    @SerializedName("clinic_id")
    private String clinicId;

    @SerializedName("clinic_logo")
    private String clinicLogo;

    @SerializedName("clinic_name")
    private String clinicName;

    @SerializedName("grade")
    private String grade;

    @SerializedName("full_name")
    private String name;

    /**
     * The inner classes below are not static, so constructing them in Java outside Gson needs an
     * enclosing DoctorAttributes instance.
     */
    @SerializedName("relationships")
    private Relationships relationships;

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public String getClinicId() {
        return clinicId;
    }

    public String getClinicLogo() {
        return clinicLogo;
    }

    public String getClinicName() {
        return clinicName;
    }

    public String getGrade() {
        return grade;
    }

    public String getName() {
        return name;
    }

    /**
     * Same id and type shape as SimpleData, at the end of the taxonomy chain.
     */
    public class Data {
        @SerializedName("id")
        private String id;

        @SerializedName("type")
        private String type;
    }

    /**
     * Maps the taxonomy key inside relationships.
     */
    public class Relationships {
        @SerializedName("taxonomy")
        private Taxonomy taxonomy;
    }

    /**
     * Wraps the data object of the taxonomy link.
     */
    public class Taxonomy {
        @SerializedName("data")
        private Data data;
    }
}

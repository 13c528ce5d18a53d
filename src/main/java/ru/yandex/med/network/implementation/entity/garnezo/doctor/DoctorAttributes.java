package ru.yandex.med.network.implementation.entity.garnezo.doctor;

import v9.c_2;

public class DoctorAttributes {

    @c_2("avatar_url")
    private String avatarUrl;

    @c_2("clinic_id")
    private String clinicId;

    @c_2("clinic_logo")
    private String clinicLogo;

    @c_2("clinic_name")
    private String clinicName;

    @c_2("grade")
    private String grade;

    /**
     * Field is named name, but it maps full_name, the same key as IncludedItem.KEY_FULL_NAME.
     */
    @c_2("full_name")
    private String name;

    /**
     * The chain relationships, taxonomy, data has no getters. The nested classes are non-static,
     * so each needs an enclosing instance.
     */
    @c_2("relationships")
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

    public class Data {
        @c_2("id")
        private String id;

        @c_2("type")
        private String type;
    }

    public class Relationships {
        @c_2("taxonomy")
        private Taxonomy taxonomy;
    }

    public class Taxonomy {
        @c_2("data")
        private Data data;
    }
}

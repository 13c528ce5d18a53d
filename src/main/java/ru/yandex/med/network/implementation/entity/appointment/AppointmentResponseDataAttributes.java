/*
 * Gson model of the attributes object of an appointment entry, holding its times, title, doctor
 * name, room, status and comments as raw JSON values. Time values stay strings, so any date
 * parsing is left to the caller. A key absent from the JSON leaves its field null.
 */
package ru.yandex.med.network.implementation.entity.appointment;

import com.google.gson.annotations.SerializedName;

public class AppointmentResponseDataAttributes {

    @SerializedName("appointment_description")
    private String appointmentDescription;

    /**
     * Kept as the raw JSON string; no date parsing happens here.
     */
    @SerializedName("appointment_time")
    private String appointmentTime;

    @SerializedName("appointment_time_description")
    private String appointmentTimeDescription;

    @SerializedName("appointment_title")
    private String appointmentTitle;

    @SerializedName("created")
    private String created;

    @SerializedName("created_local")
    private String createdLocal;

    @SerializedName("doctor_name")
    private String doctorName;

    @SerializedName("instructions")
    private String instructions;

    /**
     * Boxed so that a missing key yields null rather than false, which a caller must check before
     * unboxing.
     */
    @SerializedName("is_doctor_mandatory")
    private Boolean isDoctorMandatory;

    @SerializedName("is_hidden")
    private Boolean isHidden;

    @SerializedName("postponed_till")
    private String postponedTill;

    @SerializedName("room_number")
    private String roomNumber;

    @SerializedName("status")
    private String status;

    @SerializedName("user_comment")
    private String userComment;

    /**
     * Each getter returns the field as Gson set it, null when the key was missing or JSON null.
     */
    public String getAppointmentTime() {
        return appointmentTime;
    }

    public String getAppointmentTimeDescription() {
        return appointmentTimeDescription;
    }

    public String getAppointmentTitle() {
        return appointmentTitle;
    }

    public String getCreated() {
        return created;
    }

    public String getDoctorName() {
        return doctorName;
    }

    public String getPostponedTill() {
        return postponedTill;
    }

    public String getRoomNumber() {
        return roomNumber;
    }

    public String getStatus() {
        return status;
    }

    public String getUserComment() {
        return userComment;
    }

}

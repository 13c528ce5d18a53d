package ru.yandex.med.network.implementation.entity.appointment;

import json.JsonField;

/**
 * Appointment fields as received. Times and dates stay raw strings, so parsing and time zones are
 * left to callers.
 */
public class AppointmentResponseDataAttributes {

    @JsonField("appointment_description")
    private String appointmentDescription;

    @JsonField("appointment_time")
    private String appointmentTime;

    @JsonField("appointment_time_description")
    private String appointmentTimeDescription;

    @JsonField("appointment_title")
    private String appointmentTitle;

    /**
     * created and created_local are separate keys, and only the first has a getter.
     */
    @JsonField("created")
    private String created;

    @JsonField("created_local")
    private String createdLocal;

    @JsonField("doctor_name")
    private String doctorName;

    @JsonField("instructions")
    private String instructions;

    /**
     * Boxed flags stay null when the key is absent, which is not the same as false.
     */
    @JsonField("is_doctor_mandatory")
    private Boolean isDoctorMandatory;

    @JsonField("is_hidden")
    private Boolean isHidden;

    @JsonField("postponed_till")
    private String postponedTill;

    @JsonField("room_number")
    private String roomNumber;

    @JsonField("status")
    private String status;

    @JsonField("user_comment")
    private String userComment;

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

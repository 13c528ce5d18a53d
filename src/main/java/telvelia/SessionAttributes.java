package telvelia;

import v9.c_2;

public class SessionAttributes {

    @c_2("session_type")
    private String sessionType;

    @c_2("status")
    private String status;

    @c_2("created")
    private String created;

    @c_2("favorite_doctor_id")
    private String favoriteDoctorId;

    /**
     * The getter follows the field name paymentUrl, not the annotation value payture_url.
     */
    @c_2("payture_url")
    private String paymentUrl;

    @c_2("room_id")
    private String roomId;

    @c_2("media_type_patient")
    private String[] mediaTypePatient;

    /**
     * isPlatform has no getter, so nothing outside this class reads it.
     */
    @c_2("is_platform")
    private Boolean isPlatform;

    public String getCreated() {
        return created;
    }

    public String getFavoriteDoctorId() {
        return favoriteDoctorId;
    }

    /**
     * Returns the stored array itself, so changes by a caller are seen by every other caller.
     */
    public String[] getMediaTypePatient() {
        return mediaTypePatient;
    }

    public String getPaymentUrl() {
        return paymentUrl;
    }

    public String getRoomId() {
        return roomId;
    }

    public String getSessionType() {
        return sessionType;
    }

    public String getStatus() {
        return status;
    }
}

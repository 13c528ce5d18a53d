/*
 * Gson model of a session's attributes, read-only after parsing. Every value keeps its JSON form:
 * created is an unparsed string, mediaTypePatient is the raw array, and isPlatform is parsed but
 * has no getter.
 */
package telvelia;

import com.google.gson.annotations.SerializedName;

public class SessionAttributes {

    @SerializedName("session_type")
    private String sessionType;

    @SerializedName("status")
    private String status;

    @SerializedName("created")
    private String created;

    @SerializedName("favorite_doctor_id")
    private String favoriteDoctorId;

    /**
     * Read from the JSON key payture_url, which differs from the field name.
     */
    @SerializedName("payture_url")
    private String paymentUrl;

    @SerializedName("room_id")
    private String roomId;

    @SerializedName("media_type_patient")
    private String[] mediaTypePatient;

    @SerializedName("is_platform")
    private Boolean isPlatform;

    public String getCreated() {
        return created;
    }

    public String getFavoriteDoctorId() {
        return favoriteDoctorId;
    }

    /**
     * Returns the parsed array itself, so a caller that changes its elements changes this object.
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

/*
 * Gson model for the attributes of a new chat session: doctor, media type and payment method have
 * setters here, while user_price has none.
 */
package garvavo.session.model;

import com.google.gson.annotations.SerializedName;

public class SessionAttributes {

    @SerializedName("media_type_patient")
    private String[] mediaTypePatient;
    @SerializedName("payment_method_id")
    private String paymentMethodId = "payment_method_id";
    @SerializedName("user_price")
    private Double userPrice;
    @SerializedName("favorite_doctor_id")
    private String doctorId;


    public void setDoctorId(String doctorId) {
        this.doctorId = doctorId;
    }

    public void setMediaTypePatient(String mediaType) {
        // Wraps the one value in a new one-element array, replacing any earlier array, so
        // "media_type_patient" is always written as a list.
        mediaTypePatient = new String[] {mediaType};
    }

    public void setPaymentMethodId(String paymentMethodId) {
        this.paymentMethodId = paymentMethodId;
    }

}

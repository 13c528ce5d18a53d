package garvavo.session.model;

public class SessionAttributes {

    @v9.c_2("media_type_patient")
    private String[] mediaTypePatient;
    @v9.c_2("payment_method_id")
    private String paymentMethodId = "payment_method_id";
    @v9.c_2("user_price")
    private Double userPrice;
    @v9.c_2("favorite_doctor_id")
    private String doctorId;


    public void setDoctorId(String doctorId) {
        this.doctorId = doctorId;
    }

    /**
     * Replaces any earlier array with a one-element array. A null argument yields an array holding
     * null, not a null array.
     */
    public void setMediaTypePatient(String mediaType) {
        mediaTypePatient = new String[] {mediaType};
    }

    public void setPaymentMethodId(String paymentMethodId) {
        this.paymentMethodId = paymentMethodId;
    }

}

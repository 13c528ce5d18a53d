/*
 * Serialized by Gson under the snake_case names in the annotations. enabled is a boxed Boolean so
 * it stays null until setEnabled is called; setEnabled takes a primitive, which is then autoboxed.
 */
package sessionrequest;

import com.google.gson.annotations.SerializedName;

/**
 * Attributes of a SessionRequest; a field left unset is sent as absent.
 */
public final class SessionRequestAttributes {
    @SerializedName("payment_method_id")
    private String paymentMethodId;
    @SerializedName("enabled")
    private Boolean enabled;
    @SerializedName("doctor_id")
    private String doctorId;

    public void setPaymentMethodId(String paymentMethodId) {
        this.paymentMethodId = paymentMethodId;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setDoctorId(String doctorId) {
        this.doctorId = doctorId;
    }
}

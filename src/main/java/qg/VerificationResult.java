/*
 * Gson data holder for a verification response, with a nested PhoneNumber under the JSON key
 * number.
 */
package qg;

import com.google.gson.annotations.SerializedName;

public class VerificationResult {

    /**
     * A primitive long, so Gson leaves it at 0 when the key is missing.
     */
    @SerializedName("deny_resend_until")
    private long denyResendUntil;
    @SerializedName("number")
    private PhoneNumber item;
    @SerializedName("status")
    private String status;
    @SerializedName("track_id")
    private String trackId;

    public long getDenyResendUntil() {
        return denyResendUntil;
    }

    public PhoneNumber getItem() {
        return item;
    }

    public String getStatus() {
        return status;
    }

    public String getTrackId() {
        return trackId;
    }
}

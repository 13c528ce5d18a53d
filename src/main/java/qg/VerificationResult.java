package qg;

import v9.JsonField;

public class VerificationResult {

    /**
     * A primitive long, so it is 0 rather than null when never set.
     */
    @JsonField("deny_resend_until")
    private long denyResendUntil;
    @JsonField("number")
    private PhoneNumber item;
    @JsonField("status")
    private String status;
    @JsonField("track_id")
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

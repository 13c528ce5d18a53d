package sessionrequest;

import com.google.gson.annotations.SerializedName;

/**
 * Request body that app.mapper.doctor.SessionRequestFactory builds for one session.
 */
public final class SessionRequest {
    @SerializedName("data")
    private SessionRequestResource data;

    public void setData(SessionRequestResource data) {
        this.data = data;
    }
}

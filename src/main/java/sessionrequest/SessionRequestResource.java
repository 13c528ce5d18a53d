package sessionrequest;

import com.google.gson.annotations.SerializedName;

/**
 * The session a SessionRequest refers to: its id and the attributes to send.
 */
public final class SessionRequestResource {
    @SerializedName("id")
    private String id;
    @SerializedName("attributes")
    private SessionRequestAttributes attributes;

    public void setId(String id) {
        this.id = id;
    }

    public void setAttributes(SessionRequestAttributes attributes) {
        this.attributes = attributes;
    }
}

/*
 * Holds the attributes of a chat session resource as Gson fills them from JSON; the class has
 * getters only.
 */
package chatsession;

import com.google.gson.annotations.SerializedName;

/**
 * Attributes of a chat session resource, decoded with Gson from a JSON:API document.
 */
public class SessionAttributes {

    @SerializedName("note")
    private String note;

    /**
     * A missing "is_active" key leaves this false.
     */
    @SerializedName("is_active")
    private boolean active;

    @SerializedName("media_type")
    private String mediaType;

    @SerializedName("title")
    private String title;

    /**
     * The JSON "status" value is exposed as the subtitle.
     */
    @SerializedName("status")
    private String subtitle;

    public String getNote() {
        return note;
    }

    public boolean isActive() {
        return active;
    }

    public String getMediaType() {
        return mediaType;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }
}

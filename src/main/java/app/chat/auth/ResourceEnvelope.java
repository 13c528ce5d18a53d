/*
 * Maps a JSON resource object with id, type and attributes keys. Gson parses the attributes object
 * into ChatCredentials. Only id and attributes have getters; type has none.
 */
package app.chat.auth;

import com.google.gson.annotations.SerializedName;

public class ResourceEnvelope {
    @SerializedName("id")
    private String id;
    @SuppressWarnings({"unused", "FieldCanBeLocal"})
    @SerializedName("type")
    private String type;

    @SerializedName("attributes")
    private ChatCredentials attributes;

    public ResourceEnvelope() {}

    public String getId() {
        return id;
    }

    public ChatCredentials getAttributes() {
        return attributes;
    }
}

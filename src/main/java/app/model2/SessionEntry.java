/*
 * Gson record pairing a string id and type with a nested LoginCredentials2 under "attributes";
 * type is parsed but has no getter.
 */
package app.model2;

import com.google.gson.annotations.SerializedName;

public class SessionEntry {
    @SerializedName("id")
    private String id;
    @SerializedName("type")
    private String type;
    @SerializedName("attributes")
    private LoginCredentials2 attributes;

    public LoginCredentials2 getAttributes() {
        return attributes;
    }

    public String getId() {
        return id;
    }
}

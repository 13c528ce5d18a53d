/*
 * Gson model of one session entry with its id, attributes and user relationships; type is parsed
 * but has no getter, and any part is null when its key is absent.
 */
package telvelia;

import com.google.gson.annotations.SerializedName;

public class SessionResource {

    @SerializedName("type")
    private String type;

    @SerializedName("id")
    private String id;

    @SerializedName("attributes")
    private SessionAttributes attributes;

    @SerializedName("relationships")
    private SessionUserRelationships relationships;

    public SessionAttributes getAttributes() {
        return attributes;
    }

    public String getId() {
        return id;
    }

    public SessionUserRelationships getRelationships() {
        return relationships;
    }
}

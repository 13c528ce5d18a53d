/*
 * Gson model of a session start entry with its id, start attributes and missed session
 * relationship. type is parsed but has no getter, and a missing key leaves its field null.
 */
package telvelia;

import com.google.gson.annotations.SerializedName;

public final class SessionStartResource {

    @SerializedName("type")
    private String type;

    @SerializedName("id")
    private String id;

    @SerializedName("attributes")
    private SessionStartAttributes attributes;

    @SerializedName("relationships")
    private MissedSessionRelationships relationships;

    public SessionStartAttributes getAttributes() {
        return attributes;
    }

    public String getId() {
        return id;
    }

    public MissedSessionRelationships getRelationships() {
        return relationships;
    }
}

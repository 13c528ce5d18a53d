/*
 * A single resource whose attributes are parsed as doctor attributes and whose relationships link
 * to a clinic group and a taxonomy.
 */
package app.doctor.api;

import com.google.gson.annotations.SerializedName;

public class JsonApiResource {
    @SerializedName("id")
    private String id;

    @SerializedName("type")
    private String type;

    /**
     * Every resource is decoded with DoctorAttributes2, whatever its type string.
     */
    @SerializedName("attributes")
    private DoctorAttributes2 attributes;

    @SerializedName("relationships")
    private Relationships relationships;

    public String getId() {
        return id;
    }

    public DoctorAttributes2 getAttributes() {
        return attributes;
    }

    public Relationships getRelationships() {
        return relationships;
    }
}

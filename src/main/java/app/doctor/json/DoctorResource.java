/*
 * Gson model of one doctor resource, read from the id, type, relationships and attributes keys;
 * DoctorEnvelope carries it under data, and the nested objects stay null when their keys are
 * absent.
 */
package app.doctor.json;

import com.google.gson.annotations.SerializedName;

public class DoctorResource {

    @SerializedName("type")
    private String type;
    @SerializedName("id")
    private String id;
    @SerializedName("relationships")
    private DoctorRelationships2 relationships;
    @SerializedName("attributes")
    private DoctorAttributes2 attributes;

    public DoctorAttributes2 getAttributes() {
        return attributes;
    }

    public String getId() {
        return id;
    }

    public DoctorRelationships2 getRelationships() {
        return relationships;
    }

}

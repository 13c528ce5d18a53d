package app.doctor.json;

import serialization.JsonField;

/**
 * One doctor resource in the response. The id, relationships and attributes are each read from
 * their own JSON key.
 */
public class DoctorResource {

    @JsonField("type")
    private String type;
    @JsonField("id")
    private String id;
    @JsonField("relationships")
    private DoctorRelationships2 relationships;
    @JsonField("attributes")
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

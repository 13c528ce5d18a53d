package app.schedule.json;

import json.JsonField;
import jsonapi.JsonApiData;

/**
 * Relationship links of an offer. No getter falls back to a default, so each may return null.
 */
public class ResourceRelationships {

    @JsonField("chat_session")
    private JsonApiData chatSession;

    @JsonField("clinic_group")
    private JsonApiData clinicGroup;

    @JsonField("doctor")
    private JsonApiData doctor;

    @JsonField("patient")
    private JsonApiData patient;

    @JsonField("taxonomy")
    private JsonApiData taxonomy;

    public JsonApiData getChatSession() {
        return chatSession;
    }

    public JsonApiData getClinicGroup() {
        return clinicGroup;
    }

    public JsonApiData getDoctor() {
        return doctor;
    }

    public JsonApiData getPatient() {
        return patient;
    }

    public JsonApiData getTaxonomy() {
        return taxonomy;
    }
}

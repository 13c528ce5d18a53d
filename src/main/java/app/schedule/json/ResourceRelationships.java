/*
 * Gson model for the relationships of a schedule entry: chat session, chat user, clinic group,
 * doctor, patient and taxonomy, each held as a JsonApiData. There is one getter per field, and a
 * relationship whose key is missing from the JSON reads as null, so callers must check before
 * following it.
 */
package app.schedule.json;

import com.google.gson.annotations.SerializedName;
import jsonapi.JsonApiData;

public class ResourceRelationships {

    @SerializedName("chat_session")
    private JsonApiData chatSession;

    @SerializedName("chat_user")
    private JsonApiData chatUser;

    @SerializedName("clinic_group")
    private JsonApiData clinicGroup;

    @SerializedName("doctor")
    private JsonApiData doctor;

    @SerializedName("patient")
    private JsonApiData patient;

    @SerializedName("taxonomy")
    private JsonApiData taxonomy;

    public JsonApiData getChatSession() {
        return chatSession;
    }

    public JsonApiData getChatUser() {
        return chatUser;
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

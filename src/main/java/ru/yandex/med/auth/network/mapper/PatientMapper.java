/*
 * Converts field by field between a patient resource and a Profile. fromResource reads the id and
 * attributes, leaving gender, category and the default flag to the three given mappers. toRequest
 * builds the reverse document. AccountMapper also uses TYPE, string and fromResource for its
 * included resources.
 */
package ru.yandex.med.auth.network.mapper;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import model.Profile;

/**
 * A patient (one profile of the account) between the account server's resource
 * ({"type": "patients", "id", "attributes"}) and the profile.
 */
public class PatientMapper {

    /**
     * toRequest writes this as the resource type, and AccountMapper matches it to pick patients
     * out of included resources.
     */
    public static final String TYPE = "patients";

    public final GenderMapper genderMapper;
    public final RequestTypeMapper requestTypeMapper;
    public final PatientCategoryMapper categoryMapper;

    public PatientMapper(GenderMapper genderMapper, RequestTypeMapper requestTypeMapper,
            PatientCategoryMapper categoryMapper) {
        this.genderMapper = genderMapper;
        this.requestTypeMapper = requestTypeMapper;
        this.categoryMapper = categoryMapper;
    }

    /**
     * Reads the answer to a create or update call: the patient is the document's data.
     */
    public Profile map(JsonObject document) {
        return fromResource(document.getAsJsonObject("data"));
    }

    public Profile fromResource(JsonObject resource) {
        // A resource must carry attributes, because string copes with a null object but
        // attributes.get for birthDate does not.
        JsonObject attributes = resource.getAsJsonObject("attributes");
        Profile profile = new Profile();
        profile.setProfileId(string(resource, "id"));
        profile.setFirstName(string(attributes, "firstName"));
        JsonElement birthDate = attributes.get("birthDate");
        // A missing or JSON-null birthDate stays null, and any other value is read with getAsLong.
        profile.setBirthDate(birthDate != null && !birthDate.isJsonNull() ? birthDate.getAsLong() : null);
        profile.setGender(genderMapper.map(string(attributes, "gender")));
        profile.setProfileImage(string(attributes, "profileImage"));
        profile.setPatientCategory(categoryMapper.map(string(attributes, "category")));
        profile.setDefault(requestTypeMapper.isDefault(string(attributes, "type")));
        return profile;
    }

    /**
     * The body of a create or update call; a new profile (no id yet) goes without one.
     */
    public JsonObject toRequest(Profile profile) {
        JsonObject attributes = new JsonObject();
        attributes.addProperty("firstName", profile.getFirstName());
        // Gson's addProperty writes JSON null for a null value, so a missing birth date, gender or
        // category is sent as null rather than left out.
        attributes.addProperty("birthDate", profile.getBirthDate());
        // Gender goes through the same normalising map, so "Male" is sent as "male" and any other
        // value as null.
        attributes.addProperty("gender", genderMapper.map(profile.getGender()));
        attributes.addProperty("category", categoryMapper.reverse(profile.getPatientCategory()));
        attributes.addProperty("type", requestTypeMapper.map(profile.isDefault()));
        JsonObject data = new JsonObject();
        data.addProperty("type", TYPE);
        if (profile.getProfileId() != null) {
            data.addProperty("id", profile.getProfileId());
        }
        data.add("attributes", attributes);
        JsonObject document = new JsonObject();
        document.add("data", data);
        return document;
    }

    public static String string(JsonObject object, String name) {
        JsonElement value = object != null ? object.get(name) : null;
        // Returns null for a null object, an absent name or JSON null. Any other element goes
        // through getAsString, so a number such as 42 comes back as "42".
        return value != null && !value.isJsonNull() ? value.getAsString() : null;
    }
}

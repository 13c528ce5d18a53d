/*
 * Holds one entry of an included array. Attributes and relationships stay as raw JsonObject, so
 * callers read their keys themselves, for example with the avatar_url and full_name constants.
 */
package ru.yandex.med.network.implementation.entity.garnezo;

import com.google.gson.JsonObject;

import com.google.gson.annotations.SerializedName;

/**
 * Response entry whose attributes and relationships stay as JsonObject; toString shows only id and type.
 */
public class IncludedItem {
    /**
     * Keys for reading from getAttributes(). They match the serialized names of
     * DoctorAttributes.avatarUrl and DoctorAttributes.name.
     */
    public static final String KEY_AVATAR_URL = "avatar_url";
    public static final String KEY_FULL_NAME = "full_name";

    /**
     * Left unparsed, so any entry type fits into this one class.
     */
    @SerializedName("attributes")
    private JsonObject attributes;

    @SerializedName("id")
    private String id;

    @SerializedName("relationships")
    private JsonObject relationships;

    @SerializedName("type")
    private String type;

    public JsonObject getAttributes() {
        return attributes;
    }

    public String getId() {
        return id;
    }

    public JsonObject getRelationships() {
        return relationships;
    }

    public String getType() {
        return type;
    }

    @Override
    public String toString() {
        return "IncludedItem{" +
                "id='" + id + '\'' +
                ", type='" + type + '\'' +
                '}';
    }
}

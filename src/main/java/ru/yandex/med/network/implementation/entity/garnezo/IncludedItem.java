package ru.yandex.med.network.implementation.entity.garnezo;

import com.google.gson.k_2;

import com.google.gson.annotations.SerializedName;

/**
 * Response entry whose attributes and relationships stay as k_2; toString shows only id and type.
 */
public class IncludedItem {
    /**
     * These two keys must match the avatar_url and full_name names the doctor attribute classes
     * use.
     */
    public static final String KEY_AVATAR_URL = "avatar_url";
    public static final String KEY_FULL_NAME = "full_name";

    @SerializedName("attributes")
    private k_2 attributes;

    @SerializedName("id")
    private String id;

    @SerializedName("relationships")
    private k_2 relationships;

    @SerializedName("type")
    private String type;

    public k_2 getAttributes() {
        return attributes;
    }

    public String getId() {
        return id;
    }

    public k_2 getRelationships() {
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

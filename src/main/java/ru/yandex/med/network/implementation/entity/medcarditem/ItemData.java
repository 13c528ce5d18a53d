/*
 * One item of a GarneZoItemResponse: a raw attributes JsonObject, an id, a type, and typed links
 * through GarneZoRelationships.
 */
package ru.yandex.med.network.implementation.entity.medcarditem;

import com.google.gson.JsonObject;

import ru.yandex.med.network.implementation.entity.garnezo.GarneZoRelationships;

import com.google.gson.annotations.SerializedName;

/**
 * Reuses GarneZoRelationships for its links; type has no getter.
 */
public class ItemData {
    
    /**
     * Left as a raw JsonObject; this class does no typed parsing of it.
     */
    @SerializedName("attributes")
    JsonObject attributes;

    @SerializedName("id")
    String id;

    /**
     * The field name is singular, but the key is relationships.
     */
    @SerializedName("relationships")
    GarneZoRelationships relationship;

    @SerializedName("type")
    String type;

    public JsonObject getAttributes() {
		return attributes;
	}

	public String getId() {
        return id;
    }

    public GarneZoRelationships getRelationship() {
        return relationship;
    }

}

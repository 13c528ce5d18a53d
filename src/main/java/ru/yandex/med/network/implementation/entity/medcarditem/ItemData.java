package ru.yandex.med.network.implementation.entity.medcarditem;

import com.google.gson.k_2;

import ru.yandex.med.network.implementation.entity.garnezo.GarneZoRelationships;

import v9.c_2;

/**
 * Reuses GarneZoRelationships for its links; type has no getter.
 */
public class ItemData {
    
    @c_2("attributes")
    k_2 attributes;

    @c_2("id")
    String id;

    @c_2("relationships")
    GarneZoRelationships relationship;

    @c_2("type")
    String type;

    public k_2 getAttributes() {
		return attributes;
	}

	public String getId() {
        return id;
    }

    public GarneZoRelationships getRelationship() {
        return relationship;
    }

}

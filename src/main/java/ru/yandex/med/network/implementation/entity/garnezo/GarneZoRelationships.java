package ru.yandex.med.network.implementation.entity.garnezo;

import com.google.gson.annotations.SerializedName;

/**
 * documents and garvavoSessions hold lists, sessionTaxonomy a single entry. garvavoSessions has no
 * getter.
 */
public class GarneZoRelationships {
    @SerializedName("documents")
    Relationship documents;

    @SerializedName("session_taxonomy")
    SimpleRelationship sessionTaxonomy;

    @SerializedName("garvavo_sessions")
    Relationship garvavoSessions;

    public Relationship getDocuments() {
        return documents;
    }

    public SimpleRelationship getSessionTaxonomy() {
        return sessionTaxonomy;
    }

}

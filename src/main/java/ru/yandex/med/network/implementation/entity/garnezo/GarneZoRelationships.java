package ru.yandex.med.network.implementation.entity.garnezo;

import v9.c_2;

/**
 * documents and garvavoSessions hold lists, sessionTaxonomy a single entry. garvavoSessions has no
 * getter.
 */
public class GarneZoRelationships {
    @c_2("documents")
    Relationship documents;

    @c_2("session_taxonomy")
    SimpleRelationship sessionTaxonomy;

    @c_2("garvavo_sessions")
    Relationship garvavoSessions;

    public Relationship getDocuments() {
        return documents;
    }

    public SimpleRelationship getSessionTaxonomy() {
        return sessionTaxonomy;
    }

}

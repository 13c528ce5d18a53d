package ru.yandex.med.network.implementation.entity.garnezo.garvavo;

import ru.yandex.med.network.implementation.entity.garnezo.SimpleRelationship;

import v9.c_2;

/**
 * Four single-valued links. Any of them, or its data, may be null.
 */
public class GarvavoRelationships {

    @c_2("patient")
    SimpleRelationship garvavoPatient;
    @c_2("service")
    SimpleRelationship garvavoService;
    @c_2("garvavo_doctor")
    SimpleRelationship garvavoDoctor;

    /**
     * Same session_taxonomy key as GarneZoRelationships.sessionTaxonomy.
     */
    @c_2("session_taxonomy")
    SimpleRelationship garvavoTaxonomy;

    public SimpleRelationship getGarvavoDoctor() {
        return garvavoDoctor;
    }

    public SimpleRelationship getGarvavoPatient() {
        return garvavoPatient;
    }

    public SimpleRelationship getGarvavoService() {
        return garvavoService;
    }

    public SimpleRelationship getGarvavoTaxonomy() {
        return garvavoTaxonomy;
    }
}

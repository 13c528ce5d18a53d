/*
 * To-one links of a garvavo session. Each one is a SimpleRelationship pointing to the patient, the
 * service, the doctor or the session taxonomy.
 */
package ru.yandex.med.network.implementation.entity.garnezo.garvavo;

import ru.yandex.med.network.implementation.entity.garnezo.SimpleRelationship;

import com.google.gson.annotations.SerializedName;

public class GarvavoRelationships {

    /**
     * Each field is null when its key is missing, so check it before calling getData().
     */
    @SerializedName("patient")
    SimpleRelationship garvavoPatient;
    @SerializedName("service")
    SimpleRelationship garvavoService;
    @SerializedName("garvavo_doctor")
    SimpleRelationship garvavoDoctor;

    /**
     * Same session_taxonomy key as GarneZoRelationships.sessionTaxonomy.
     */
    @SerializedName("session_taxonomy")
    SimpleRelationship garvavoTaxonomy;

    /**
     * Returns the link wrapper; getData() on it gives the doctor's id and type.
     */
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

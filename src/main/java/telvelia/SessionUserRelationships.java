/*
 * Gson fills a session's relations from the keys patient, doctor, chat_user, video_user, service,
 * taxonomy and topic, and each getter returns the parsed object as is. Callers reach this object
 * through SessionResource.getRelationships, which is itself null when the relationships key is
 * missing, so both levels need a null check before use.
 */
package telvelia;

import garvavo.response.GarvavoResponse;

import com.google.gson.annotations.SerializedName;

/**
 * Holds seven relations as separate GarvavoResponse fields. There are no setters, and a relation
 * that was never set reads as null.
 */
public  class SessionUserRelationships {

    @SerializedName("patient")
    private GarvavoResponse patient;

    @SerializedName("doctor")
    private GarvavoResponse doctor;

    /**
     * Gson matches on the annotation, so renaming the field keeps parsing chat_user, while
     * changing the key string would leave chatUser null.
     */
    @SerializedName("chat_user")
    private GarvavoResponse chatUser;

    @SerializedName("video_user")
    private GarvavoResponse videoUser;

    @SerializedName("service")
    private GarvavoResponse service;

    @SerializedName("taxonomy")
    private GarvavoResponse taxonomy;

    @SerializedName("topic")
    private GarvavoResponse topic;

    public GarvavoResponse getChatUser() {
        return chatUser;
    }

    public GarvavoResponse getDoctor() {
        return doctor;
    }

    public GarvavoResponse getPatient() {
        return patient;
    }

    public GarvavoResponse getService() {
        return service;
    }

    public GarvavoResponse getTaxonomy() {
        return taxonomy;
    }

    public GarvavoResponse getTopic() {
        return topic;
    }

    public GarvavoResponse getVideoUser() {
        return videoUser;
    }
}

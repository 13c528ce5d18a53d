package telvelia;

import garvavo.response.GarvavoResponse;

import v9.c_2;

/**
 * Holds seven relations as separate GarvavoResponse fields. There are no setters, and a relation
 * that was never set reads as null.
 */
public  class SessionUserRelationships {

    @c_2("patient")
    private GarvavoResponse patient;

    @c_2("doctor")
    private GarvavoResponse doctor;

    @c_2("chat_user")
    private GarvavoResponse chatUser;

    @c_2("video_user")
    private GarvavoResponse videoUser;

    @c_2("service")
    private GarvavoResponse service;

    @c_2("taxonomy")
    private GarvavoResponse taxonomy;

    @c_2("topic")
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

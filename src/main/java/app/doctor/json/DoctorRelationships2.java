package app.doctor.json;

import garvavo.response.GarvavoResponse;

import serialization.JsonField;

/**
 * Relationships of a doctor. Only the linked chat user, read from "chat_user", is kept.
 */
public class DoctorRelationships2 {
    @JsonField("chat_user")
    private GarvavoResponse chatUser;

    public GarvavoResponse getChatUser() {
        return chatUser;
    }

}

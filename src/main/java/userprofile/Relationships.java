package userprofile;

import garvavo.response.GarvavoResponse;

import v9.JsonField;

/**
 * Links from a user to its chat and video user records, read from JSON.
 */
public class Relationships {

    @JsonField("chat_user")
    private GarvavoResponse chatUser;

    @JsonField("video_user")
    private GarvavoResponse videoUser;

    public GarvavoResponse getChatUser() {
        return chatUser;
    }

    public GarvavoResponse getVideoUser() {
        return videoUser;
    }
}

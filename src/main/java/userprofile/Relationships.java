/*
 * Gson model for a user's relationships, holding the chat and video user responses from
 * "chat_user" and "video_user". Either one is null when absent from the JSON.
 */
package userprofile;

import garvavo.response.GarvavoResponse;

import com.google.gson.annotations.SerializedName;

public class Relationships {

    @SerializedName("chat_user")
    private GarvavoResponse chatUser;

    @SerializedName("video_user")
    private GarvavoResponse videoUser;

    public GarvavoResponse getChatUser() {
        return chatUser;
    }

    public GarvavoResponse getVideoUser() {
        return videoUser;
    }
}

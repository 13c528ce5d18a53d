/*
 * Gson fills these four private strings by reflection from the JSON keys user_id, user_token,
 * user_nickname and chat_server, and callers read them only through the getters. Nothing here
 * assigns the fields and they have no initial values, so a key absent from the JSON reads back as
 * null.
 */
package app.chat.auth;

import com.google.gson.annotations.SerializedName;

public class ChatCredentials {
    @SuppressWarnings({"unused", "FieldCanBeLocal"})
    @SerializedName("user_id")
    private String userId;

    @SuppressWarnings({"unused", "FieldCanBeLocal"})
    @SerializedName("user_token")
    private String userToken;

    @SuppressWarnings({"unused", "FieldCanBeLocal"})
    @SerializedName("user_nickname")
    private String userNickname;

    @SuppressWarnings({"unused", "FieldCanBeLocal"})
    @SerializedName("chat_server")
    private String chatServer;

    public ChatCredentials() {
    }

    public String getChatServer() {
        return chatServer;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserNickname() {
        return userNickname;
    }

    public String getUserToken() {
        return userToken;
    }
}

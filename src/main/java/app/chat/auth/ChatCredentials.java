package app.chat.auth;

import v9.c_2;

/**
 * Read-only holder of a chat user's id, token, nickname and server. Nothing here assigns the
 * fields, so every getter returns null until they are filled from outside this class.
 */
public class ChatCredentials {
    @SuppressWarnings({"unused", "FieldCanBeLocal"})
    @c_2("user_id")
    private String userId;

    @SuppressWarnings({"unused", "FieldCanBeLocal"})
    @c_2("user_token")
    private String userToken;

    @SuppressWarnings({"unused", "FieldCanBeLocal"})
    @c_2("user_nickname")
    private String userNickname;

    @SuppressWarnings({"unused", "FieldCanBeLocal"})
    @c_2("chat_server")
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

/*
 * Carries a chat account across screens as a Parcelable: a separate id, the server it signs in to,
 * its user id and nickname there, and its token. Equality is by value over all five fields.
 */
package ru.yandex.garvavo.core.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.Objects;

/**
 * The chat account of a consultation's member: the chat server it signs in to, its user id there,
 * nickname and token.
 */
public class ChatUser implements Parcelable, Serializable {

    public static final Creator<ChatUser> CREATOR = new Creator<ChatUser>() {
        @Override
        public ChatUser createFromParcel(final Parcel source) {
            return new ChatUser(source);
        }

        @Override
        public ChatUser[] newArray(final int size) {
            return new ChatUser[size];
        }
    };

    /**
     * A separate identifier from userId; neither is derived from the other.
     */
    private String id;
    private String chatServer;
    private String userId;
    private String userNickname;
    private String userToken;

    public ChatUser() {
    }

    /**
     * Reads five strings in the same order writeToParcel writes them; a new field must be added at
     * the same place on both sides.
     */
    public ChatUser(Parcel in) {
        id = in.readString();
        chatServer = in.readString();
        userId = in.readString();
        userNickname = in.readString();
        userToken = in.readString();
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeString(id);
        dest.writeString(chatServer);
        dest.writeString(userId);
        dest.writeString(userNickname);
        dest.writeString(userToken);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getChatServer() {
        return chatServer;
    }

    public void setChatServer(String chatServer) {
        this.chatServer = chatServer;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserNickname() {
        return userNickname;
    }

    public void setUserNickname(String userNickname) {
        this.userNickname = userNickname;
    }

    public String getUserToken() {
        return userToken;
    }

    public void setUserToken(String userToken) {
        this.userToken = userToken;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // getClass rather than instanceof, so a subclass instance never equals a plain ChatUser.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ChatUser that = (ChatUser) o;
        // Every field counts, the token included, so two records for the same user that differ
        // only in token are unequal.
        return Objects.equals(id, that.id)
                && Objects.equals(chatServer, that.chatServer)
                && Objects.equals(userId, that.userId)
                && Objects.equals(userNickname, that.userNickname)
                && Objects.equals(userToken, that.userToken);
    }

    @Override
    public int hashCode() {
        // Hashes the same five fields that equals compares, so equal users land in the same hash
        // bucket; changing a field through a setter changes the hash.
        return Objects.hash(id, chatServer, userId, userNickname, userToken);
    }
}

/*
 * Holds one video call account's connection and login fields as a value that can be passed in a
 * Parcel or serialized. The Parcel constructor and writeToParcel must keep the five strings in the
 * same order. CREATOR rebuilds instances from a Parcel, and equals and hashCode cover all five
 * fields, the password included.
 */
package ru.yandex.garvavo.core.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.Objects;

/**
 * The video call account of a consultation's member: the media server's address and the user's
 * name, e-mail and password there.
 */
public class VideoUser implements Parcelable, Serializable {

    /**
     * The platform's entry point for unparceling; newArray only allocates the array.
     */
    public static final Creator<VideoUser> CREATOR = new Creator<VideoUser>() {
        @Override
        public VideoUser createFromParcel(final Parcel source) {
            return new VideoUser(source);
        }

        @Override
        public VideoUser[] newArray(final int size) {
            return new VideoUser[size];
        }
    };

    private String id;
    private String mediaServerIp;
    private String userName;
    private String userEmail;
    private String password;

    public VideoUser() {
    }

    /**
     * Five readString calls in the order writeToParcel writes them: id, mediaServerIp, userName,
     * userEmail, password. Any null that was written comes back as null.
     */
    public VideoUser(Parcel in) {
        id = in.readString();
        mediaServerIp = in.readString();
        userName = in.readString();
        userEmail = in.readString();
        password = in.readString();
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeString(id);
        dest.writeString(mediaServerIp);
        dest.writeString(userName);
        dest.writeString(userEmail);
        dest.writeString(password);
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

    public String getMediaServerIp() {
        return mediaServerIp;
    }

    public void setMediaServerIp(String mediaServerIp) {
        this.mediaServerIp = mediaServerIp;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserEmail() {
        return userEmail;
    }

    public void setUserEmail(String userEmail) {
        this.userEmail = userEmail;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Requires an exact class match, so subclasses never compare equal to a VideoUser.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        VideoUser that = (VideoUser) o;
        return Objects.equals(id, that.id)
                && Objects.equals(mediaServerIp, that.mediaServerIp)
                && Objects.equals(userName, that.userName)
                && Objects.equals(userEmail, that.userEmail)
                && Objects.equals(password, that.password);
    }

    @Override
    public int hashCode() {
        // Built from the same five fields that equals compares, so two accounts that differ only
        // in password compare unequal.
        return Objects.hash(id, mediaServerIp, userName, userEmail, password);
    }
}

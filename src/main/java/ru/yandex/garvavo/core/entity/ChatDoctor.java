package ru.yandex.garvavo.core.entity;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.io.Serializable;

/**
 * The doctor as the chat shows them: chat user id, name and photo. The photo is the avatar's base
 * url; a size name appended to it gives the image of that size.
 */
public class ChatDoctor implements Parcelable, Serializable {

    /** Presence of the doctor in the chat. */
    public enum Statuses {
        CONNECTED,
        AWAY
    }

    public static final Creator<ChatDoctor> CREATOR = new Creator<ChatDoctor>() {
        @Override
        public ChatDoctor createFromParcel(final Parcel source) {
            return new ChatDoctor(source);
        }

        @Override
        public ChatDoctor[] newArray(final int size) {
            return new ChatDoctor[size];
        }
    };

    public String id;
    public String name;
    public String photo;

    public ChatDoctor() {
    }

    public ChatDoctor(Parcel in) {
        id = in.readString();
        name = in.readString();
        photo = in.readString();
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    /** The 200 px square avatar, or null without a photo. */
    public String getSmallPhoto() {
        return TextUtils.isEmpty(photo) ? null : photo + "square_200";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(photo);
    }
}

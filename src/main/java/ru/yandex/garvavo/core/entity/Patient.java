/*
 * Carries a consultation patient's details and the chat and video accounts attached to them, as
 * one value that can travel in a Parcel or through Java serialization. The Parcel constructor and
 * writeToParcel share one fixed field order, CREATOR rebuilds instances from a Parcel, and equals
 * and hashCode compare all six fields, including the nested accounts.
 */
package ru.yandex.garvavo.core.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.Objects;

/**
 * The patient of a consultation, with the chat and video accounts it is linked to.
 */
public class Patient implements Parcelable, Serializable {

    /**
     * The platform uses this to unparcel; createFromParcel hands the Parcel to the Parcel
     * constructor.
     */
    public static final Creator<Patient> CREATOR = new Creator<Patient>() {
        @Override
        public Patient createFromParcel(final Parcel source) {
            return new Patient(source);
        }

        @Override
        public Patient[] newArray(final int size) {
            return new Patient[size];
        }
    };

    private String id;
    private String fullName;
    /**
     * Kept as text; this class neither parses nor checks its format.
     */
    private String birthDate;
    private String gender;
    private ChatUser chatUser;
    private VideoUser videoUser;

    public Patient() {
    }

    /**
     * The order must match writeToParcel: four strings, then chatUser, then videoUser. Each nested
     * account is read with its own class's loader and comes back null if null was written.
     */
    public Patient(Parcel in) {
        id = in.readString();
        fullName = in.readString();
        birthDate = in.readString();
        gender = in.readString();
        chatUser = in.readParcelable(ChatUser.class.getClassLoader());
        videoUser = in.readParcelable(VideoUser.class.getClassLoader());
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeString(id);
        dest.writeString(fullName);
        dest.writeString(birthDate);
        dest.writeString(gender);
        // writeParcelable stores the nested object's class name before its fields, which lets the
        // constructor's readParcelable rebuild the right type.
        dest.writeParcelable(chatUser, flags);
        dest.writeParcelable(videoUser, flags);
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

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public String getBirthDate() {
        return birthDate;
    }

    public void setBirthDate(String birthDate) {
        this.birthDate = birthDate;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public ChatUser getChatUser() {
        return chatUser;
    }

    public void setChatUser(ChatUser chatUser) {
        this.chatUser = chatUser;
    }

    public VideoUser getVideoUser() {
        return videoUser;
    }

    public void setVideoUser(VideoUser videoUser) {
        this.videoUser = videoUser;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Because of the getClass check, a subclass instance is never equal to a Patient.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        Patient that = (Patient) o;
        // Nested accounts are compared through their own equals, so VideoUser's field-by-field
        // comparison decides part of this result.
        return Objects.equals(id, that.id)
                && Objects.equals(fullName, that.fullName)
                && Objects.equals(birthDate, that.birthDate)
                && Objects.equals(gender, that.gender)
                && Objects.equals(chatUser, that.chatUser)
                && Objects.equals(videoUser, that.videoUser);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, fullName, birthDate, gender, chatUser, videoUser);
    }
}

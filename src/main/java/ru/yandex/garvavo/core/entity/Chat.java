/*
 * Bundles a consultation's Session with the ChatDoctor shown in it and a reconnect flag, so the
 * three travel together between screens as one Parcelable.
 */
package ru.yandex.garvavo.core.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * A consultation chat: its session, the doctor shown in it and whether it was re-opened after a
 * reconnect.
 */
public class Chat implements Parcelable, Serializable {

    public static final Creator<Chat> CREATOR = new Creator<Chat>() {
        @Override
        public Chat createFromParcel(final Parcel source) {
            return new Chat(source);
        }

        @Override
        public Chat[] newArray(final int size) {
            return new Chat[size];
        }
    };

    public Session session;
    public ChatDoctor chatDoctor;
    public boolean reconnected;

    public Chat() {
    }

    /**
     * Leaves chatDoctor null and reconnected false until they are set.
     */
    public Chat(Session session) {
        this.session = session;
    }

    /**
     * Reads in the exact order writeToParcel writes: session, doctor, then the flag byte;
     * reordering either side misreads the parcel.
     */
    public Chat(Parcel in) {
        session = in.readParcelable(Session.class.getClassLoader());
        chatDoctor = in.readParcelable(ChatDoctor.class.getClassLoader());
        // Any non-zero byte counts as true; writeToParcel writes only 1 or 0.
        reconnected = in.readByte() != 0;
    }

    public Session getSession() {
        return session;
    }

    public void setSession(Session session) {
        this.session = session;
    }

    public ChatDoctor getChatDoctor() {
        return chatDoctor;
    }

    public void setChatDoctor(ChatDoctor chatDoctor) {
        this.chatDoctor = chatDoctor;
    }

    public boolean isReconnected() {
        return reconnected;
    }

    public void setReconnected(boolean reconnected) {
        this.reconnected = reconnected;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        // writeParcelable accepts null, so a chat without a doctor still parcels and reads back
        // with chatDoctor null.
        dest.writeParcelable(session, flags);
        dest.writeParcelable(chatDoctor, flags);
        dest.writeByte((byte) (reconnected ? 1 : 0));
    }
}

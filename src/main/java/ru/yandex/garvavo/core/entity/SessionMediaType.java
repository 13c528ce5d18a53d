/*
 * Media kinds a session can use, parceled as their ordinal: writeToParcel writes ordinal(), and
 * CREATOR indexes values() with the int it reads.
 */
package ru.yandex.garvavo.core.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public enum SessionMediaType implements Parcelable, Serializable {
    /**
     * Parceled data stores positions, so reordering or inserting constants changes what stored
     * ordinals mean. An out-of-range int makes values()[i] throw.
     */
    VIDEO,
    AUDIO,
    TEXT;

    private static final long serialVersionUID = 1;

    public static final Creator<SessionMediaType> CREATOR = new Creator<SessionMediaType>() {
        public SessionMediaType createFromParcel(Parcel source) {
            return values()[source.readInt()];
        }

        public SessionMediaType[] newArray(int size) {
            return new SessionMediaType[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(ordinal());
    }
}

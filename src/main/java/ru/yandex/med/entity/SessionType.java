/*
 * Session kind enum that crosses Parcels as its ordinal, written by writeToParcel and mapped back
 * by CREATOR through values().
 */
package ru.yandex.med.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public enum SessionType implements Serializable, Parcelable {
    VIDEO, AUDIO, TEXT;

    public static final Creator<SessionType> CREATOR = new Creator<SessionType>() {
        @Override
        public SessionType createFromParcel(final Parcel source) {
            // Relies on the constant order being the same when writing and reading; reordering the
            // constants changes which value an ordinal maps to.
            return values()[source.readInt()];
        }

        @Override
        public SessionType[] newArray(final int size) {
            return new SessionType[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeInt(ordinal());
    }
}

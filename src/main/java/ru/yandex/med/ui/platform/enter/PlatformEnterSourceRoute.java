/*
 * Lists where the platform code entry was opened from, and carries that value in intents by
 * parcelling only its ordinal.
 */
package ru.yandex.med.ui.platform.enter;

import android.os.Parcel;
import android.os.Parcelable;

public enum PlatformEnterSourceRoute implements Parcelable {
    DOCTORS_LIST,
    SETTINGS;

    public static final Creator<PlatformEnterSourceRoute> CREATOR = new Creator<PlatformEnterSourceRoute>() {

        @Override
        public PlatformEnterSourceRoute createFromParcel(Parcel source) {
            // Reads back the index that writeToParcel wrote. For example, SETTINGS writes 1 and
            // values()[1] restores it. Reordering the constants would remap already-parcelled
            // values.
            return values()[source.readInt()];
        }

        @Override
        public PlatformEnterSourceRoute[] newArray(int size) {
            return new PlatformEnterSourceRoute[size];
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

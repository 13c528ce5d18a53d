/*
 * Item that carries only its GarneZoItemType and can be passed as a Parcel or through Java
 * serialization. The type is parcelled as its ordinal, with -1 standing for a null type.
 */
package ru.yandex.med.entity.garnezo;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class BaseGarneZoItem implements Parcelable, Serializable {

    private static final long serialVersionUID = 4456438416367412740L;

    public static final Creator<BaseGarneZoItem> CREATOR = new Creator<BaseGarneZoItem>() {
        @Override
        public BaseGarneZoItem createFromParcel(final Parcel source) {
            return new BaseGarneZoItem(source);
        }

        @Override
        public BaseGarneZoItem[] newArray(final int size) {
            return new BaseGarneZoItem[size];
        }
    };

    private final GarneZoItemType type;

    public BaseGarneZoItem(final GarneZoItemType type) {
        this.type = type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public GarneZoItemType getType() {
        return type;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        // -1 marks a null type, since no ordinal is negative.
        dest.writeInt(this.type == null ? -1 : this.type.ordinal());
    }

    public BaseGarneZoItem(final Parcel in) {
        final int tmpType = in.readInt();
        // Maps back through values(), so the enum constant order must be the same when writing and
        // reading.
        this.type = tmpType == -1 ? null : GarneZoItemType.values()[tmpType];
    }
}

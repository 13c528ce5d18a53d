/*
 * Holds a photo's id, position and path, and moves it between Android components as a Parcel,
 * through Java serialization, or sorted by its position. The Parcel path runs through
 * writeToParcel and the Parcel constructor, which must read the fields in the order they were
 * written. CREATOR is what the platform calls to rebuild instances.
 */
package ru.yandex.med.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;


import java.io.Serializable;

public class PrescriptionPhoto implements Parcelable, Serializable, Comparable<PrescriptionPhoto> {

    private static final long serialVersionUID = 5657213166002553177L;

    /**
     * Required by the Parcelable contract; the platform looks it up by this exact name and type.
     */
    public static final Parcelable.Creator<PrescriptionPhoto> CREATOR = new Parcelable.Creator<PrescriptionPhoto>() {
        @Override
        public PrescriptionPhoto createFromParcel(final Parcel source) {
            return new PrescriptionPhoto(source);
        }

        @Override
        public PrescriptionPhoto[] newArray(final int size) {
            return new PrescriptionPhoto[size];
        }
    };

    private String id;
    private int order;
    private String path;

    public PrescriptionPhoto() {
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        final PrescriptionPhoto that = (PrescriptionPhoto) o;

        // Compares the cheap int first, then id and path, each treating two nulls as equal.
        if (order != that.order) {
            return false;
        }
        if (id != null ? !id.equals(that.id) : that.id != null) {
            return false;
        }
        return path != null ? path.equals(that.path) : that.path == null;

    }

    public String getId() {
        return id;
    }

    public int getOrder() {
        return order;
    }

    public String getPath() {
        return path;
    }

    @Override
    public int hashCode() {
        int result = id != null ? id.hashCode() : 0;
        // Standard 31-multiplier combine; for example null id, order 2 and null path give 31*0+2 =
        // 2, then 31*2+0 = 62.
        result = 31 * result + order;
        result = 31 * result + (path != null ? path.hashCode() : 0);
        return result;
    }

    public void setId(final String id) {
        this.id = id;
    }

    public void setOrder(final int order) {
        this.order = order;
    }

    public void setPath(final String path) {
        this.path = path;
    }

    @Override
    public String toString() {
        return "PrescriptionPhoto{" +
                "id='" + id + '\'' +
                ", order=" + order +
                ", path='" + path + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        // The write order id, order, path must match the read order in the Parcel constructor
        // below.
        dest.writeString(this.id);
        dest.writeInt(this.order);
        dest.writeString(this.path);
    }

    public PrescriptionPhoto(final Parcel in) {
        this.id = in.readString();
        this.order = in.readInt();
        this.path = in.readString();
    }

    @Override
    public int compareTo(@NonNull final PrescriptionPhoto o) {
        // Orders by position only, ignoring id and path; Integer.compare avoids the overflow that
        // a plain subtraction would hit with extreme values.
        return Integer.compare(getOrder(), o.getOrder());
    }
}

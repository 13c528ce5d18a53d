/*
 * Parcelable holder for four strings, written and read in the fixed order secondary, primary,
 * tertiary, code; both sides must keep that order or values land in the wrong fields.
 */
package app.parcel.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

public final class ServiceRef implements Parcelable {
    public static final Parcelable.Creator<ServiceRef> CREATOR = new Parcelable.Creator<ServiceRef>() {
        public ServiceRef createFromParcel(Parcel parcel) {
            return new ServiceRef(parcel);
        }

        public ServiceRef[] newArray(int size) {
            return new ServiceRef[size];
        }
    };

    public final String secondary;

    @NonNull
    public final String primary;

    public final String tertiary;

    public final String code;

    public String getSecondary() {
        return secondary;
    }

    @NonNull
    public String getPrimary() {
        return primary;
    }

    public String getTertiary() {
        return tertiary;
    }

    public String getCode() {
        return code;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.secondary);
        dest.writeString(this.primary);
        dest.writeString(this.tertiary);
        dest.writeString(this.code);
    }

    /**
     * Parameters come in the same order the values are parcelled.
     */
    public ServiceRef(@NonNull String secondary, @NonNull String primary,
                      @NonNull String tertiary, @NonNull String code) {
        this.secondary = secondary;
        this.primary = primary;
        this.tertiary = tertiary;
        this.code = code;
    }

    /**
     * Reads in the order writeToParcel wrote; a null written there comes back as null.
     */
    public ServiceRef(Parcel in) {
        this.secondary = in.readString();
        this.primary = in.readString();
        this.tertiary = in.readString();
        this.code = in.readString();
    }

}

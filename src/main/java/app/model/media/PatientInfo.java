/*
 * An immutable pair of strings, made through the chaining builder or read back from a Parcel.
 * writeToParcel writes id and then fullName, and the Parcel constructor reads them in the same
 * order. Swapping the order on one side swaps the two values.
 */
package app.model.media;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The patient a media item belongs to: id and full name.
 */
public class PatientInfo implements Parcelable {
    /**
     * The field Android looks up by the name CREATOR; it delegates to the Parcel constructor.
     */
    public static final Parcelable.Creator<PatientInfo> CREATOR = new Parcelable.Creator<PatientInfo>() {
        @Override
        public PatientInfo createFromParcel(Parcel source) {
            return new PatientInfo(source);
        }

        @Override
        public PatientInfo[] newArray(int size) {
            return new PatientInfo[size];
        }
    };
    /**
     * Both stay null if the builder setters are not called. A null written by writeString reads
     * back as null.
     */
    public final String id;
    public final String fullName;

    public static final class PatientInfoBuilder {
        public String id;
        public String fullName;

        public PatientInfoBuilder setId(String id) {
            this.id = id;
            return this;
        }

        public PatientInfoBuilder setFullName(String fullName) {
            this.fullName = fullName;
            return this;
        }

        public PatientInfo build() {
            return new PatientInfo(this);
        }
    }

    public PatientInfo(PatientInfoBuilder builder) {
        this.id = builder.id;
        this.fullName = builder.fullName;
    }

    /**
     * Reads in write order: id first, then fullName.
     */
    public PatientInfo(Parcel in) {
        this.id = in.readString();
        this.fullName = in.readString();
    }

    public String getId() {
        return id;
    }

    public String getFullName() {
        return fullName;
    }

    @Override
    public int describeContents() {
        // 0 means no file descriptors are in the flattened data.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(fullName);
    }
}

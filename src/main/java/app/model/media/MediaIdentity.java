/*
 * Immutable set of four strings (name, code, kind, region) built through MediaIdentityBuilder or
 * round-tripped through an Android Parcel. The builder only stores values; build() copies them
 * into a new instance, and the Parcel constructor reverses writeToParcel field by field.
 */
package app.model.media;

import android.os.Parcel;
import android.os.Parcelable;

public class MediaIdentity implements Parcelable {
    /**
     * Recreates instances from a Parcel for the Android runtime by calling the Parcel constructor.
     */
    public static final Parcelable.Creator<MediaIdentity> CREATOR = new Parcelable.Creator<MediaIdentity>() {
        @Override
        public MediaIdentity createFromParcel(Parcel source) {
            return new MediaIdentity(source);
        }

        @Override
        public MediaIdentity[] newArray(int size) {
            return new MediaIdentity[size];
        }
    };
    public final String code;
    public final String kind;
    public final String name;
    public final String region;

    /**
     * Setters chain and accept null; unset fields reach the built object as null, with no checks
     * in build().
     */
    public static final class MediaIdentityBuilder {
        public String code;
        public String kind;
        public String name;
        public String region;

        public MediaIdentityBuilder setKind(String kind) {
            this.kind = kind;
            return this;
        }

        public MediaIdentityBuilder setName(String name) {
            this.name = name;
            return this;
        }

        public MediaIdentityBuilder setCode(String code) {
            this.code = code;
            return this;
        }

        public MediaIdentityBuilder setRegion(String region) {
            this.region = region;
            return this;
        }

        public MediaIdentity build() {
            return new MediaIdentity(this);
        }
    }

    public String getCode() {
        return this.code;
    }

    public String getKind() {
        return this.kind;
    }

    public String getName() {
        return this.name;
    }

    public String getRegion() {
        return this.region;
    }

    /**
     * The constructor is public, so a builder can also be passed in directly without calling
     * build().
     */
    public MediaIdentity(MediaIdentityBuilder builder) {
        this.name = builder.name;
        this.code = builder.code;
        this.kind = builder.kind;
        this.region = builder.region;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The stream order is name, code, kind, region, which is not the order in which the fields are
     * declared.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        dest.writeString(this.code);
        dest.writeString(this.kind);
        dest.writeString(this.region);
    }

    /**
     * Reads the four strings in the same order writeToParcel wrote them; any change on one side
     * must be made on the other, or the values shift between fields.
     */
    public MediaIdentity(Parcel in) {
        this.name = in.readString();
        this.code = in.readString();
        this.kind = in.readString();
        this.region = in.readString();
    }
}

/*
 * Immutable record of five strings built with MediaInfoBuilder or restored from an Android Parcel
 * through CREATOR. year, rating and duration are kept as plain strings with no parsing or range
 * check, so any text, or null, passes through unchanged. The write and read methods share one
 * fixed field order, and that order defines the parcel format.
 */
package app.model.media;

import android.os.Parcel;
import android.os.Parcelable;

public class MediaInfo implements Parcelable {
    public static final Parcelable.Creator<MediaInfo> CREATOR = new Parcelable.Creator<MediaInfo>() {
        @Override
        public MediaInfo createFromParcel(Parcel source) {
            return new MediaInfo(source);
        }

        @Override
        public MediaInfo[] newArray(int size) {
            return new MediaInfo[size];
        }
    };
    /**
     * All fields are final and are set only by the two constructors.
     */
    public final String duration;
    public final String genre;
    public final String name;
    public final String rating;
    public final String year;

    /**
     * build() hands this builder to the public constructor, which copies whatever the fields hold;
     * setters return the builder so calls can be chained.
     */
    public static final class MediaInfoBuilder {
        public String duration;
        public String genre;
        public String name;
        public String rating;
        public String year;

        public MediaInfoBuilder setName(String name) {
            this.name = name;
            return this;
        }

        public MediaInfoBuilder setDuration(String duration) {
            this.duration = duration;
            return this;
        }

        public MediaInfoBuilder setGenre(String genre) {
            this.genre = genre;
            return this;
        }

        public MediaInfoBuilder setYear(String year) {
            this.year = year;
            return this;
        }

        public MediaInfoBuilder setRating(String rating) {
            this.rating = rating;
            return this;
        }

        public MediaInfo build() {
            return new MediaInfo(this);
        }
    }

    public String getName() {
        return this.name;
    }

    public String getDuration() {
        return this.duration;
    }

    public String getGenre() {
        return this.genre;
    }

    public String getYear() {
        return this.year;
    }

    public String getRating() {
        return this.rating;
    }

    /**
     * Copies the builder fields one by one; later builder changes do not affect this instance.
     */
    public MediaInfo(MediaInfoBuilder builder) {
        this.name = builder.name;
        this.year = builder.year;
        this.genre = builder.genre;
        this.rating = builder.rating;
        this.duration = builder.duration;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes name, year, genre, rating, duration in that order; a null string is written as null
     * and restored as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        dest.writeString(this.year);
        dest.writeString(this.genre);
        dest.writeString(this.rating);
        dest.writeString(this.duration);
    }

    /**
     * Mirrors the writeToParcel order. Reading year before name, for instance, would swap the two
     * values without any error.
     */
    public MediaInfo(Parcel in) {
        this.name = in.readString();
        this.year = in.readString();
        this.genre = in.readString();
        this.rating = in.readString();
        this.duration = in.readString();
    }
}

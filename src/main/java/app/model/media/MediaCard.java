/*
 * Immutable card of five strings that is filled through MediaCardBuilder or restored from an
 * Android Parcel via CREATOR. build() copies the builder's current values into a new card, so
 * later setter calls leave cards already built unchanged. writeToParcel and the Parcel constructor
 * must use one field order, or a restored card gets its strings in the wrong fields.
 */
package app.model.media;

import android.os.Parcel;
import android.os.Parcelable;

public class MediaCard implements Parcelable {
    /**
     * The Android runtime uses this to rebuild cards, and arrays of them, from a Parcel; it simply
     * delegates to the Parcel constructor.
     */
    public static final Parcelable.Creator<MediaCard> CREATOR = new Parcelable.Creator<MediaCard>() {
        @Override
        public MediaCard createFromParcel(Parcel source) {
            return new MediaCard(source);
        }

        @Override
        public MediaCard[] newArray(int size) {
            return new MediaCard[size];
        }
    };
    public final String color;
    public final String imageUrl;
    public final String summary;
    public final String title;
    public final String url;

    /**
     * Any field whose setter is never called stays null, and build() does no validation, so a card
     * may hold any mix of null strings.
     */
    public static final class MediaCardBuilder {
        public String color;
        public String imageUrl;
        public String summary;
        public String title;
        public String url;

        public MediaCardBuilder setTitle(String title) {
            this.title = title;
            return this;
        }

        public MediaCardBuilder setUrl(String url) {
            this.url = url;
            return this;
        }

        public MediaCardBuilder setSummary(String summary) {
            this.summary = summary;
            return this;
        }

        public MediaCardBuilder setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
            return this;
        }

        public MediaCardBuilder setColor(String color) {
            this.color = color;
            return this;
        }

        /**
         * The builder can be reused after build(); each call produces a separate card from the
         * values it holds at that moment.
         */
        public MediaCard build() {
            return new MediaCard(this);
        }
    }

    public String getTitle() {
        return this.title;
    }

    public String getUrl() {
        return this.url;
    }

    public String getSummary() {
        return this.summary;
    }

    public String getImageUrl() {
        return this.imageUrl;
    }

    public String getColor() {
        return this.color;
    }

    /**
     * Copies each builder field once; because the fields are final, the card cannot change
     * afterwards.
     */
    public MediaCard(MediaCardBuilder builder) {
        this.title = builder.title;
        this.url = builder.url;
        this.summary = builder.summary;
        this.imageUrl = builder.imageUrl;
        this.color = builder.color;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes title, url, summary, imageUrl, color in that order, which differs from the field
     * declaration order; writeString also accepts null values.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.title);
        dest.writeString(this.url);
        dest.writeString(this.summary);
        dest.writeString(this.imageUrl);
        dest.writeString(this.color);
    }

    /**
     * Must read in exactly the writeToParcel order. Swapping two reads would silently put, for
     * example, the url into title, and null strings come back as null.
     */
    public MediaCard(Parcel in) {
        this.title = in.readString();
        this.url = in.readString();
        this.summary = in.readString();
        this.imageUrl = in.readString();
        this.color = in.readString();
    }
}

/*
 * An immutable value of three strings: image URL, title and subtitle. It is created either by
 * ZalteVexDataBuilder or by reading a Parcel. Moving it through a Parcel relies on writeToParcel
 * and the Parcel constructor agreeing on field order.
 */
package app.zaltevex;

import android.os.Parcel;
import android.os.Parcelable;

public class ZalteVexData implements Parcelable {
    public final String imageUrl;
    public final String title;
    public final String subtitle;

    public String getImageUrl() {
        return imageUrl;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order imageUrl, title, subtitle must match the reads in the Parcel constructor.
        // Otherwise the fields come back swapped. Null strings are allowed on both sides.
        dest.writeString(this.imageUrl);
        dest.writeString(this.title);
        dest.writeString(this.subtitle);
    }

    /**
     * The builder's values are copied at construction. Changing the builder afterwards does not
     * affect instances already built.
     */
    public ZalteVexData(ZalteVexDataBuilder builder) {
        this.imageUrl = ZalteVexDataBuilder.readImageUrl(builder);
        this.title = ZalteVexDataBuilder.readTitle(builder);
        this.subtitle = ZalteVexDataBuilder.readSubtitle(builder);
    }

    public ZalteVexData(Parcel in) {
        this.imageUrl = in.readString();
        this.title = in.readString();
        this.subtitle = in.readString();
    }

    public static final Parcelable.Creator<ZalteVexData> CREATOR = new Parcelable.Creator<ZalteVexData>() {
        @Override
        public ZalteVexData createFromParcel(Parcel source) {
            return new ZalteVexData(source);
        }

        @Override
        public ZalteVexData[] newArray(int size) {
            return new ZalteVexData[size];
        }
    };

    /**
     * Each setter returns the builder for chaining. Fields never set stay null and pass through to
     * the built object.
     */
    public static final class ZalteVexDataBuilder {
        public String imageUrl;
        public String title;
        public String subtitle;

        /**
         * Static readers used by the ZalteVexData constructor.
         */
        public static String readTitle(ZalteVexDataBuilder builder) {
            return builder.title;
        }

        public static String readSubtitle(ZalteVexDataBuilder builder) {
            return builder.subtitle;
        }

        public static String readImageUrl(ZalteVexDataBuilder builder) {
            return builder.imageUrl;
        }

        /**
         * Each call creates a new instance from the builder's current values, so one builder can
         * produce several differing objects.
         */
        public ZalteVexData build() {
            return new ZalteVexData(this);
        }

        public ZalteVexDataBuilder setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
            return this;
        }

        public ZalteVexDataBuilder setTitle(String title) {
            this.title = title;
            return this;
        }

        public ZalteVexDataBuilder setSubtitle(String subtitle) {
            this.subtitle = subtitle;
            return this;
        }
    }
}

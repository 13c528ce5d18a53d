/*
 * Immutable subtitle description of five strings built through MediaSubtitleBuilder or restored
 * from an Android Parcel via CREATOR. caption, format and language have getters, while url and
 * token can only be read through their public final fields. Parcel writing and reading share the
 * order caption, language, format, url, token.
 */
package app.model.media;

import android.os.Parcel;
import android.os.Parcelable;

public class MediaSubtitle implements Parcelable {
    public static final Parcelable.Creator<MediaSubtitle> CREATOR = new Parcelable.Creator<MediaSubtitle>() {
        @Override
        public MediaSubtitle createFromParcel(Parcel source) {
            return new MediaSubtitle(source);
        }

        @Override
        public MediaSubtitle[] newArray(int size) {
            return new MediaSubtitle[size];
        }
    };
    /**
     * Set only in the constructors; the builder copy and the parcel copy fill the same five
     * fields.
     */
    public final String caption;
    public final String format;
    public final String language;
    public final String token;
    public final String url;

    /**
     * Setters return the builder for chaining and accept null; build() passes the builder to the
     * constructor without validating it.
     */
    public static final class MediaSubtitleBuilder {
        public String caption;
        public String format;
        public String language;
        public String token;
        public String url;

        public MediaSubtitleBuilder setCaption(String caption) {
            this.caption = caption;
            return this;
        }

        public MediaSubtitleBuilder setToken(String token) {
            this.token = token;
            return this;
        }

        public MediaSubtitleBuilder setUrl(String url) {
            this.url = url;
            return this;
        }

        public MediaSubtitleBuilder setFormat(String format) {
            this.format = format;
            return this;
        }

        public MediaSubtitleBuilder setLanguage(String language) {
            this.language = language;
            return this;
        }

        public MediaSubtitle build() {
            return new MediaSubtitle(this);
        }
    }

    public String getCaption() {
        return this.caption;
    }

    public String getFormat() {
        return this.format;
    }

    public String getLanguage() {
        return this.language;
    }

    /**
     * Copies every builder field, including url and token, which have no getters.
     */
    public MediaSubtitle(MediaSubtitleBuilder builder) {
        this.caption = builder.caption;
        this.language = builder.language;
        this.format = builder.format;
        this.url = builder.url;
        this.token = builder.token;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes caption, language, format, url, token in that order; null strings are allowed and
     * come back as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.caption);
        dest.writeString(this.language);
        dest.writeString(this.format);
        dest.writeString(this.url);
        dest.writeString(this.token);
    }

    /**
     * Reads in the writeToParcel order. A mismatch, for example reading format before language,
     * would swap those values without any error.
     */
    public MediaSubtitle(Parcel in) {
        this.caption = in.readString();
        this.language = in.readString();
        this.format = in.readString();
        this.url = in.readString();
        this.token = in.readString();
    }
}

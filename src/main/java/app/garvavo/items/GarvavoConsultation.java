/*
 * An immutable article value. It is built either through ConsultationBuilder or rebuilt from a
 * Parcel through CREATOR. writeToParcel and the Parcel constructor handle the same eight fields in
 * the same order: six strings, one byte for the JavaScript flag, then the taxonomy. equals and
 * hashCode both use all eight fields, so two articles are equal only when every field matches, the
 * taxonomy by its own equals.
 */
package app.garvavo.items;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

import ru.yandex.med.entity.garvavo.GarvavoTaxonomy;

/**
 * An article of the feed, as ArticleMapper fills it: its id, title, text, image, link and type,
 * whether its page may run JavaScript, and its taxonomy.
 */
public class GarvavoConsultation implements Parcelable {

    /**
     * Android finds the rebuild entry point through this public static field named CREATOR.
     * newArray only allocates an array of nulls.
     */
    public static final Creator<GarvavoConsultation> CREATOR = new Creator<GarvavoConsultation>() {
        @Override
        public GarvavoConsultation createFromParcel(Parcel in) {
            return new GarvavoConsultation(in);
        }

        @Override
        public GarvavoConsultation[] newArray(int size) {
            return new GarvavoConsultation[size];
        }
    };

    private final String id;
    private final String title;
    private final String text;
    private final String image;
    private final String link;
    private final String type;
    private final boolean javaScriptEnabled;
    private final GarvavoTaxonomy taxonomy;

    /**
     * Copies the builder's current values. Apart from the Parcel constructor, the builder is the
     * only way to create an instance.
     */
    private GarvavoConsultation(ConsultationBuilder b) {
        id = b.id;
        title = b.title;
        text = b.text;
        image = b.image;
        link = b.link;
        type = b.type;
        javaScriptEnabled = b.javaScriptEnabled;
        taxonomy = b.taxonomy;
    }

    /**
     * Reads must follow writeToParcel's order exactly. Swapping two reads would silently put one
     * string into another field, since all six have the same type.
     */
    private GarvavoConsultation(Parcel in) {
        id = in.readString();
        title = in.readString();
        text = in.readString();
        image = in.readString();
        link = in.readString();
        type = in.readString();
        // The flag travels as a byte; any nonzero byte reads back as true.
        javaScriptEnabled = in.readByte() != 0;
        // Passing the taxonomy's class loader lets the nested parcelable be found. A null taxonomy
        // is written as null and reads back as null.
        taxonomy = in.readParcelable(GarvavoTaxonomy.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(title);
        dest.writeString(text);
        dest.writeString(image);
        dest.writeString(link);
        dest.writeString(type);
        // true is written as 1 and false as 0, matching the read above.
        dest.writeByte((byte) (javaScriptEnabled ? 1 : 0));
        dest.writeParcelable(taxonomy, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getText() {
        return text;
    }

    public String getImage() {
        return image;
    }

    public String getLink() {
        return link;
    }

    public String getType() {
        return type;
    }

    public boolean isJavaScriptEnabled() {
        return javaScriptEnabled;
    }

    public GarvavoTaxonomy getTaxonomy() {
        return taxonomy;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof GarvavoConsultation)) return false;
        GarvavoConsultation that = (GarvavoConsultation) o;
        // Objects.equals treats two null fields as equal, so articles built with the same unset
        // fields compare equal.
        return javaScriptEnabled == that.javaScriptEnabled
                && Objects.equals(id, that.id)
                && Objects.equals(title, that.title)
                && Objects.equals(text, that.text)
                && Objects.equals(image, that.image)
                && Objects.equals(link, that.link)
                && Objects.equals(type, that.type)
                && Objects.equals(taxonomy, that.taxonomy);
    }

    @Override
    public int hashCode() {
        // Uses the same eight fields as equals, which keeps equal articles at equal hash codes.
        return Objects.hash(id, title, text, image, link, type, javaScriptEnabled, taxonomy);
    }

    /**
     * Fields left unset stay null, and javaScriptEnabled stays false. build does no checks and
     * reads the builder's current values, so calling build again after more setters gives a
     * separate, updated article.
     */
    public static final class ConsultationBuilder {
        private String id;
        private String title;
        private String text;
        private String image;
        private String link;
        private String type;
        private boolean javaScriptEnabled;
        private GarvavoTaxonomy taxonomy;

        public ConsultationBuilder setId(String id) {
            this.id = id;
            return this;
        }

        public ConsultationBuilder setTitle(String title) {
            this.title = title;
            return this;
        }

        public ConsultationBuilder setText(String text) {
            this.text = text;
            return this;
        }

        public ConsultationBuilder setImage(String image) {
            this.image = image;
            return this;
        }

        public ConsultationBuilder setLink(String link) {
            this.link = link;
            return this;
        }

        public ConsultationBuilder setType(String type) {
            this.type = type;
            return this;
        }

        public ConsultationBuilder setJavaScriptEnabled(boolean javaScriptEnabled) {
            this.javaScriptEnabled = javaScriptEnabled;
            return this;
        }

        public ConsultationBuilder setTaxonomy(GarvavoTaxonomy taxonomy) {
            this.taxonomy = taxonomy;
            return this;
        }

        public GarvavoConsultation build() {
            return new GarvavoConsultation(this);
        }
    }
}

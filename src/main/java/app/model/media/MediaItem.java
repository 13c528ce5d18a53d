/*
 * Composite media entry made of text fields, a featured flag and nested MediaCard (credits),
 * MediaInfo (links), MediaIdentity (details) and PatientInfo (owner) objects. MediaItemBuilder
 * sets everything except type, which the builder constructor fixes, while the Parcel constructor
 * restores type from the stream. writeToParcel and the Parcel constructor define one format that
 * embeds each child's own parcel format. If a child's write and read disagree on the number of
 * values, every later field of this item is read from the wrong position.
 */
package app.model.media;

import android.os.Parcel;
import android.os.Parcelable;

public class MediaItem implements Parcelable {
    public static final Parcelable.Creator<MediaItem> CREATOR = new Parcelable.Creator<MediaItem>() {
        @Override
        public MediaItem createFromParcel(Parcel source) {
            return new MediaItem(source);
        }

        @Override
        public MediaItem[] newArray(int size) {
            return new MediaItem[size];
        }
    };
    /**
     * These fields are final and set only by the constructors; the nested objects are kept as
     * references, not copied.
     */
    public final MediaCard credits;
    public final MediaIdentity details;
    public final String description;
    public final boolean featured;
    public final String label;
    public final MediaInfo links;
    public final PatientInfo owner;
    public final String source;
    public final String subtitle;
    public final String title;
    public final String type;

    /**
     * Holds no type field. featured defaults to false and the object fields default to null when
     * their setters are never called.
     */
    public static final class MediaItemBuilder {
        public MediaCard credits;
        public MediaIdentity details;
        public String description;
        public boolean featured;
        public String label;
        public MediaInfo links;
        public PatientInfo owner;
        public String source;
        public String subtitle;
        public String title;

        public MediaItemBuilder setCredits(MediaCard credits) {
            this.credits = credits;
            return this;
        }

        public MediaItemBuilder setSource(String source) {
            this.source = source;
            return this;
        }

        public MediaItemBuilder setDetails(MediaIdentity details) {
            this.details = details;
            return this;
        }

        public MediaItemBuilder setTitle(String title) {
            this.title = title;
            return this;
        }

        public MediaItemBuilder setLabel(String label) {
            this.label = label;
            return this;
        }

        public MediaItemBuilder setOwner(PatientInfo owner) {
            this.owner = owner;
            return this;
        }

        public MediaItemBuilder setFeatured(boolean featured) {
            this.featured = featured;
            return this;
        }

        public MediaItemBuilder setSubtitle(String subtitle) {
            this.subtitle = subtitle;
            return this;
        }

        public MediaItemBuilder setDescription(String description) {
            this.description = description;
            return this;
        }

        public MediaItemBuilder setLinks(MediaInfo links) {
            this.links = links;
            return this;
        }

        /**
         * The builder is not cleared, so repeated build() calls give separate items that share the
         * same nested object references.
         */
        public MediaItem build() {
            return new MediaItem(this);
        }
    }

    public MediaCard getCredits() {
        return this.credits;
    }

    public MediaInfo getLinks() {
        return this.links;
    }

    public String getTitle() {
        return this.title;
    }

    public String getSubtitle() {
        return this.subtitle;
    }

    public String getDescription() {
        return this.description;
    }

    public String getSource() {
        return this.source;
    }

    public String getType() {
        return this.type;
    }

    public boolean isFeatured() {
        return this.featured;
    }

    public MediaIdentity getDetails() {
        return this.details;
    }

    public PatientInfo getOwner() {
        return this.owner;
    }

    public String getLabel() {
        return this.label;
    }

    /**
     * Builder values are assigned one to one, apart from type.
     */
    public MediaItem(MediaItemBuilder builder) {
        this.credits = builder.credits;
        this.links = builder.links;
        this.title = builder.title;
        this.subtitle = builder.subtitle;
        this.description = builder.description;
        this.source = builder.source;
        // Items created through the builder are always of the video type
        this.type = "video";
        this.featured = builder.featured;
        this.details = builder.details;
        this.owner = builder.owner;
        this.label = builder.label;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Order: credits, links, title, subtitle, description, source, type, featured, details, owner,
     * label. writeParcelable records the child's class name before its data and writes a null
     * marker for a null child, so missing nested objects come back as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.credits, flags);
        dest.writeParcelable(this.links, flags);
        dest.writeString(this.title);
        dest.writeString(this.subtitle);
        dest.writeString(this.description);
        dest.writeString(this.source);
        dest.writeString(this.type);
        // The boolean is stored as one byte: 1 for true and 0 for false.
        dest.writeByte(this.featured ? (byte) 1 : (byte) 0);
        dest.writeParcelable(this.details, flags);
        dest.writeParcelable(this.owner, flags);
        dest.writeString(this.label);
    }

    /**
     * Reads in the exact writeToParcel order: credits first, then links, and so on down to label.
     */
    public MediaItem(Parcel in) {
        // Each readParcelable gets the loader of the expected class so the class name stored in
        // the parcel can be resolved; the cast assumes writeToParcel put that same type in this
        // slot.
        this.credits = (MediaCard) in.readParcelable(MediaCard.class.getClassLoader());
        this.links = (MediaInfo) in.readParcelable(MediaInfo.class.getClassLoader());
        this.title = in.readString();
        this.subtitle = in.readString();
        this.description = in.readString();
        this.source = in.readString();
        // Takes type from the stream instead of the builder's fixed value, so an item keeps
        // whatever type it had when it was parcelled.
        this.type = in.readString();
        // Any nonzero byte counts as true; the 1 written for true reads back as true.
        this.featured = in.readByte() != (byte) 0;
        this.details = (MediaIdentity) in.readParcelable(MediaIdentity.class.getClassLoader());
        // owner is the last nested object, and label, read next, closes the format.
        this.owner = (PatientInfo) in.readParcelable(PatientInfo.class.getClassLoader());
        this.label = in.readString();
    }
}

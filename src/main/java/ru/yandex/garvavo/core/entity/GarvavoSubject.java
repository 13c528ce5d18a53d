/*
 * Holds one consultation topic's fields as a value that can cross Android component boundaries in
 * a Parcel or go through Java serialization. The Parcel constructor and writeToParcel form one
 * wire format: they write and read the fields in the same fixed order, and CREATOR is how the
 * platform rebuilds an instance. equals and hashCode cover every field, so two copies built from
 * the same data compare equal.
 */
package ru.yandex.garvavo.core.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

import ru.yandex.med.entity.garvavo.GarvavoTaxonomy;

/**
 * A consultation topic: shown with its own images, ordered by position, tied to one taxonomy and
 * listed under its categories.
 */
public class GarvavoSubject implements Parcelable, Serializable {

    /**
     * The platform looks this up when unparceling. createFromParcel delegates to the Parcel
     * constructor, and newArray only allocates an empty array of the requested length.
     */
    public static final Creator<GarvavoSubject> CREATOR = new Creator<GarvavoSubject>() {
        @Override
        public GarvavoSubject createFromParcel(final Parcel source) {
            return new GarvavoSubject(source);
        }

        @Override
        public GarvavoSubject[] newArray(final int size) {
            return new GarvavoSubject[size];
        }
    };

    private String id;
    private String code;
    private String title;
    private String description;
    private String image;
    private String bigImage;
    private int position;
    private GarvavoTaxonomy garvavoTaxonomy;
    private List<Option> subjectCategories;

    public GarvavoSubject() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them: id, code, title, description,
     * image, bigImage, position, taxonomy, categories. Adding or reordering a field on one side
     * only shifts every later read.
     */
    public GarvavoSubject(Parcel in) {
        id = in.readString();
        code = in.readString();
        title = in.readString();
        description = in.readString();
        image = in.readString();
        bigImage = in.readString();
        position = in.readInt();
        // GarvavoTaxonomy's class loader is passed so the nested parcelable can be resolved; a
        // null taxonomy written by writeParcelable reads back as null.
        garvavoTaxonomy = in.readParcelable(GarvavoTaxonomy.class.getClassLoader());
        // A null list written by writeTypedList comes back as null, and an empty one as an empty
        // ArrayList.
        subjectCategories = in.createTypedArrayList(Option.CREATOR);
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeString(id);
        dest.writeString(code);
        dest.writeString(title);
        dest.writeString(description);
        dest.writeString(image);
        dest.writeString(bigImage);
        dest.writeInt(position);
        dest.writeParcelable(garvavoTaxonomy, flags);
        // Each category is written through Option's own writeToParcel, matching the Option.CREATOR
        // read in the constructor.
        dest.writeTypedList(subjectCategories);
    }

    /**
     * Zero, because no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getBigImage() {
        return bigImage;
    }

    public void setBigImage(String bigImage) {
        this.bigImage = bigImage;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public GarvavoTaxonomy getGarvavoTaxonomy() {
        return garvavoTaxonomy;
    }

    public void setGarvavoTaxonomy(GarvavoTaxonomy garvavoTaxonomy) {
        this.garvavoTaxonomy = garvavoTaxonomy;
    }

    /**
     * Returns the stored list itself, so changes the caller makes are seen by this object and by
     * equals and hashCode.
     */
    public List<Option> getSubjectCategories() {
        return subjectCategories;
    }

    public void setSubjectCategories(List<Option> subjectCategories) {
        this.subjectCategories = subjectCategories;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Uses getClass rather than instanceof, so an instance of a subclass never equals a
        // GarvavoSubject.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        GarvavoSubject that = (GarvavoSubject) o;
        // The list comparison goes element by element in order, so the same categories in another
        // order make two subjects unequal.
        return position == that.position
                && Objects.equals(id, that.id)
                && Objects.equals(code, that.code)
                && Objects.equals(title, that.title)
                && Objects.equals(description, that.description)
                && Objects.equals(image, that.image)
                && Objects.equals(bigImage, that.bigImage)
                && Objects.equals(garvavoTaxonomy, that.garvavoTaxonomy)
                && Objects.equals(subjectCategories, that.subjectCategories);
    }

    @Override
    public int hashCode() {
        // Hashes the same fields that equals compares. Changing a field of an object already used
        // as a map key or set member changes its hash.
        return Objects.hash(id, code, title, description, image, bigImage, position, garvavoTaxonomy, subjectCategories);
    }
}

/*
 * Holds one taxonomy's data as a mutable bean that moves through Parcel or Java serialization,
 * either alone or inside GarvavoDoctor, whose taxonomy list is parceled through this CREATOR.
 * writeToParcel and the Parcel constructor handle eighteen fields in one fixed order. The four
 * booleans are packed as single bytes, and the nullable price is boxed through writeValue.
 */
package ru.yandex.med.entity.garvavo;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * A consultation specialty (taxonomy) as the app keeps it: the backend's taxonomy attributes and
 * the flags that decide where it is listed. Stored in the garvavo_taxonomy table.
 */
public class GarvavoTaxonomy implements Parcelable, Serializable {

    /**
     * Fixed, so objects serialized before a field change can still be read; fields missing from
     * the stream keep their defaults.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Used by Android to rebuild single taxonomies and by GarvavoDoctor's createTypedArrayList for
     * its list; a change here reaches both paths.
     */
    public static final Creator<GarvavoTaxonomy> CREATOR = new Creator<GarvavoTaxonomy>() {
        @Override
        public GarvavoTaxonomy createFromParcel(Parcel in) {
            return new GarvavoTaxonomy(in);
        }

        @Override
        public GarvavoTaxonomy[] newArray(int size) {
            return new GarvavoTaxonomy[size];
        }
    };

    private String id;
    private String parentId;
    private String caption;
    private String description;
    private String icon;
    private String code;
    /**
     * Boxed, so a missing price stays null rather than 0.0; readValue and writeValue keep that
     * null across a parcel.
     */
    private Double price;
    private String priceDescription;
    private String image;
    private String bigImage;
    /**
     * A plain int, so an order that was never set is 0.
     */
    private int order;
    private boolean popular;
    private boolean active;
    private boolean visible;
    private boolean platformOnly;
    // The catalog's taxonomy group, garvavo description and "consultation with" title (GarvavoCatalogMapper).
    private String taxonomyType;
    private String additionalDescription;
    private String consultationWithCaption;

    /**
     * Leaves every field at its default, with strings and price null, order 0 and all four flags
     * false, until setters fill them.
     */
    public GarvavoTaxonomy() {
    }

    /**
     * Reads in writeToParcel's order; Parcel keeps no names, so dropping the parentId read would
     * load parentId's string into caption and shift every later field.
     */
    public GarvavoTaxonomy(Parcel in) {
        id = in.readString();
        parentId = in.readString();
        caption = in.readString();
        description = in.readString();
        icon = in.readString();
        code = in.readString();
        price = (Double) in.readValue(Double.class.getClassLoader());
        priceDescription = in.readString();
        image = in.readString();
        bigImage = in.readString();
        order = in.readInt();
        // Each flag comes back true for any non-zero byte; the four reads must keep the order
        // popular, active, visible, platformOnly that writeToParcel uses.
        popular = in.readByte() != 0;
        active = in.readByte() != 0;
        visible = in.readByte() != 0;
        platformOnly = in.readByte() != 0;
        // The three catalog strings are read last, after the flag bytes, matching their place at
        // the end of writeToParcel.
        taxonomyType = in.readString();
        additionalDescription = in.readString();
        consultationWithCaption = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(parentId);
        dest.writeString(caption);
        dest.writeString(description);
        dest.writeString(icon);
        dest.writeString(code);
        // writeValue records a type tag before the number, so a null price is written as a null
        // marker and not as 0.0.
        dest.writeValue(price);
        dest.writeString(priceDescription);
        dest.writeString(image);
        dest.writeString(bigImage);
        dest.writeInt(order);
        dest.writeByte((byte) (popular ? 1 : 0));
        dest.writeByte((byte) (active ? 1 : 0));
        dest.writeByte((byte) (visible ? 1 : 0));
        dest.writeByte((byte) (platformOnly ? 1 : 0));
        dest.writeString(taxonomyType);
        dest.writeString(additionalDescription);
        dest.writeString(consultationWithCaption);
    }

    /**
     * Zero: the taxonomy holds no file descriptors.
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

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public String getCaption() {
        return caption;
    }

    public void setCaption(String caption) {
        this.caption = caption;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public Double getPrice() {
        return price;
    }

    public void setPrice(Double price) {
        this.price = price;
    }

    public String getPriceDescription() {
        return priceDescription;
    }

    public void setPriceDescription(String priceDescription) {
        this.priceDescription = priceDescription;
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

    public int getOrder() {
        return order;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public boolean isPopular() {
        return popular;
    }

    public void setPopular(boolean popular) {
        this.popular = popular;
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public boolean isPlatformOnly() {
        return platformOnly;
    }

    public void setPlatformOnly(boolean platformOnly) {
        this.platformOnly = platformOnly;
    }

    /**
     * The three setters below fill the catalog fields; they have no getters here, yet their values
     * still travel through parcels and Java serialization.
     */
    public void setTaxonomyType(String taxonomyType) {
        this.taxonomyType = taxonomyType;
    }

    public void setAdditionalDescription(String additionalDescription) {
        this.additionalDescription = additionalDescription;
    }

    public void setConsultationWithCaption(String consultationWithCaption) {
        this.consultationWithCaption = consultationWithCaption;
    }

}

/*
 * Holds one clinic's data as a mutable bean and moves it between Android components through Parcel
 * or Java serialization. The Parcel constructor and writeToParcel must keep the same field order
 * and encodings, because a Parcel stores values without names.
 */
package ru.yandex.med.entity.garvavo;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * A clinic that gives consultations. Stored in the garvavo_clinic table.
 */
public class GarvavoClinic implements Parcelable, Serializable {

    /**
     * A fixed serialVersionUID lets Java serialization read streams written before fields were
     * added or removed; fields absent from the stream keep their default values.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Android looks up this public static field to recreate the object; createFromParcel delegates
     * to the Parcel constructor and newArray serves typed array reads.
     */
    public static final Creator<GarvavoClinic> CREATOR = new Creator<GarvavoClinic>() {
        @Override
        public GarvavoClinic createFromParcel(Parcel in) {
            return new GarvavoClinic(in);
        }

        @Override
        public GarvavoClinic[] newArray(int size) {
            return new GarvavoClinic[size];
        }
    };

    private String id;
    private boolean hasMisIntegration;
    private boolean vmiAvailable;
    private String name;
    private String logoUrl;
    private String address;
    private String rating;
    private String searchTag;
    private int priceLevel;
    private boolean active;

    /**
     * Used when the fields are filled by setters; all strings start null, the booleans false and
     * priceLevel 0.
     */
    public GarvavoClinic() {
    }

    /**
     * Each boolean comes back from one byte as true for any non-zero value, so the three flag
     * reads must sit at the same positions as the bytes written in writeToParcel.
     */
    public GarvavoClinic(Parcel in) {
        id = in.readString();
        hasMisIntegration = in.readByte() != 0;
        vmiAvailable = in.readByte() != 0;
        name = in.readString();
        logoUrl = in.readString();
        address = in.readString();
        rating = in.readString();
        searchTag = in.readString();
        // priceLevel is read as a plain int, so it never comes back null; a clinic whose level was
        // never set gives 0.
        priceLevel = in.readInt();
        active = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeByte((byte) (hasMisIntegration ? 1 : 0));
        dest.writeByte((byte) (vmiAvailable ? 1 : 0));
        dest.writeString(name);
        dest.writeString(logoUrl);
        dest.writeString(address);
        dest.writeString(rating);
        dest.writeString(searchTag);
        dest.writeInt(priceLevel);
        dest.writeByte((byte) (active ? 1 : 0));
    }

    /**
     * Zero because the clinic holds no file descriptors.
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

    public boolean isHasMisIntegration() {
        return hasMisIntegration;
    }

    public void setHasMisIntegration(boolean hasMisIntegration) {
        this.hasMisIntegration = hasMisIntegration;
    }

    public boolean isVmiAvailable() {
        return vmiAvailable;
    }

    public void setVmiAvailable(boolean vmiAvailable) {
        this.vmiAvailable = vmiAvailable;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public void setLogoUrl(String logoUrl) {
        this.logoUrl = logoUrl;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getRating() {
        return rating;
    }

    public void setRating(String rating) {
        this.rating = rating;
    }

    public String getSearchTag() {
        return searchTag;
    }

    public void setSearchTag(String searchTag) {
        this.searchTag = searchTag;
    }

    public int getPriceLevel() {
        return priceLevel;
    }

    public void setPriceLevel(int priceLevel) {
        this.priceLevel = priceLevel;
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

}

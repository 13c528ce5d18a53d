/*
 * Mutable holder of an availability flag, a title and subtitle, and two redirect strings. It is
 * filled through setters or rebuilt from a Parcel, and writeToParcel and the Parcel constructor
 * handle the five fields in the same order.
 */
package ru.yandex.med.entity.garvavo;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * Schedule state attached to a GarvavoService. When present, its available flag decides
 * isAvailableBySchedule, and its redirect titles feed shouldRedirect.
 */
public class GarvavoScheduleAvailability implements Serializable, Parcelable {

    private static final long serialVersionUID = 1;

    public static final Creator<GarvavoScheduleAvailability> CREATOR = new Creator<GarvavoScheduleAvailability>() {
        public GarvavoScheduleAvailability createFromParcel(Parcel source) {
            return new GarvavoScheduleAvailability(source);
        }

        public GarvavoScheduleAvailability[] newArray(int size) {
            return new GarvavoScheduleAvailability[size];
        }
    };

    /**
     * Defaults to false. An instance made with the no-argument constructor therefore makes
     * GarvavoService.isAvailableBySchedule return false until setAvailable(true) is called.
     */
    private boolean available;

    private String title;

    private String subtitle;

    /**
     * Both redirect titles must be non-null, together with a redirect taxonomy, for
     * GarvavoService.shouldRedirect to return true.
     */
    private String redirectTitle;

    /**
     * Paired with redirectTitle. GarvavoService.shouldRedirect checks only that the value is
     * non-null, not what it contains.
     */
    private String redirectActionTitle;

    public boolean isAvailable() {
        return this.available;
    }

    public void setAvailable(final boolean available) {
        this.available = available;
    }

    public String getRedirectActionTitle() {
        return this.redirectActionTitle;
    }

    public void setRedirectActionTitle(final String redirectActionTitle) {
        this.redirectActionTitle = redirectActionTitle;
    }

    public String getRedirectTitle() {
        return this.redirectTitle;
    }

    public void setRedirectTitle(final String redirectTitle) {
        this.redirectTitle = redirectTitle;
    }

    public String getSubtitle() {
        return this.subtitle;
    }

    public void setSubtitle(final String subtitle) {
        this.subtitle = subtitle;
    }

    public String getTitle() {
        return this.title;
    }

    public void setTitle(final String title) {
        this.title = title;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The flag is written as one byte, 1 for true and 0 for false. The reader treats any
        // nonzero byte as true.
        dest.writeByte(this.available ? (byte) 1 : (byte) 0);
        dest.writeString(this.title);
        dest.writeString(this.subtitle);
        dest.writeString(this.redirectTitle);
        dest.writeString(this.redirectActionTitle);
    }

    /**
     * Leaves available false and all four strings null.
     */
    public GarvavoScheduleAvailability() {
    }

    /**
     * Reads in writeToParcel's order. Because the last four fields are all strings, a change of
     * order on either side swaps their values without raising any error.
     */
    public GarvavoScheduleAvailability(Parcel in) {
        this.available = in.readByte() != 0;
        this.title = in.readString();
        this.subtitle = in.readString();
        this.redirectTitle = in.readString();
        this.redirectActionTitle = in.readString();
    }
}

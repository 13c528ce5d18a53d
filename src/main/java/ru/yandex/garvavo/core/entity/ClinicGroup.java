/*
 * Holds a clinic's id, name and logo url in final fields. Instances come only from Builder or from
 * a parcel, since the constructor is private, and they compare by value over all three fields.
 */
package ru.yandex.garvavo.core.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.Objects;

/**
 * The clinic a doctor works for: id, name and logo url. Built through Builder.
 */
public class ClinicGroup implements Parcelable, Serializable {

    public static final Creator<ClinicGroup> CREATOR = new Creator<ClinicGroup>() {
        @Override
        public ClinicGroup createFromParcel(final Parcel source) {
            // Java evaluates arguments left to right, so the three reads land as id, name,
            // logoUrl, matching the write order in writeToParcel.
            return new ClinicGroup(source.readString(), source.readString(), source.readString());
        }

        @Override
        public ClinicGroup[] newArray(final int size) {
            return new ClinicGroup[size];
        }
    };

    private final String id;
    private final String name;
    private final String logoUrl;

    private ClinicGroup(String id, String name, String logoUrl) {
        this.id = id;
        this.name = name;
        this.logoUrl = logoUrl;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ClinicGroup that = (ClinicGroup) o;
        // Two groups are equal when id, name and logo url all match, nulls included; hashCode uses
        // the same three.
        return Objects.equals(id, that.id) && Objects.equals(name, that.name) && Objects.equals(logoUrl, that.logoUrl);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, name, logoUrl);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(logoUrl);
    }

    /**
     * Fields left unset stay null. build may be called repeatedly, and each call returns a new
     * instance with the values set so far.
     */
    public static final class Builder {
        private String id;
        private String name;
        private String logo;

        public Builder id(String id) {
            this.id = id;
            return this;
        }

        public Builder name(String name) {
            this.name = name;
            return this;
        }

        /**
         * Sets what the built object exposes as getLogoUrl.
         */
        public Builder logo(String logo) {
            this.logo = logo;
            return this;
        }

        public ClinicGroup build() {
            return new ClinicGroup(id, name, logo);
        }
    }
}

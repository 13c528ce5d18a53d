/*
 * Parcelable catalog of services with optional display texts, built through its Builder or rebuilt
 * from a Parcel. The strings and the ServiceRef list are written in one fixed order and read back
 * in that same order, so writeToParcel and the Parcel constructor must change together. Both
 * constructors fill the list created at the field declaration instead of keeping a caller's list.
 */
package app.parcel.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ServiceCatalog implements Parcelable {
    /**
     * Used by the platform to rebuild catalogs from parcels; newArray only allocates, leaving
     * every slot null.
     */
    public static final Parcelable.Creator<ServiceCatalog> CREATOR = new Parcelable.Creator<ServiceCatalog>() {
        public ServiceCatalog createFromParcel(Parcel parcel) {
            return new ServiceCatalog(parcel);
        }

        public ServiceCatalog[] newArray(int size) {
            return new ServiceCatalog[size];
        }
    };

    @NonNull
    public final String code;

    @NonNull
    public final String name;

    public final String title;

    public final String subtitle;

    public final String description;

    public final String footer;

    public final String header;

    @NonNull
    public final List<ServiceRef> services = new ArrayList<>();

    @NonNull
    public List<ServiceRef> getServiceRefs() {
        return services;
    }

    @NonNull
    public String getName() {
        return name;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    /**
     * Only strings and ServiceRef entries are written, with no special objects such as file
     * descriptors, hence zero.
     */
    public int describeContents() {
        return 0;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getFooter() {
        return footer;
    }

    @NonNull
    public String getCode() {
        return code;
    }

    /**
     * Order is code, name, title, subtitle, description, footer, header, then services; the Parcel
     * constructor reads in exactly this order. writeList stores each ServiceRef with its class
     * name so readList can recreate it.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.code);
        dest.writeString(this.name);
        dest.writeString(this.title);
        dest.writeString(this.subtitle);
        dest.writeString(this.description);
        dest.writeString(this.footer);
        dest.writeString(this.header);
        dest.writeList(this.services);
    }

    /**
     * Copies the builder's entries into this catalog's own list, so later changes to the list
     * given to setServices don't reach the catalog; no field is checked, so an unset code or name
     * stays null.
     */
    public ServiceCatalog(Builder builder) {
        this.code = builder.code;
        this.name = builder.name;
        this.title = builder.title;
        this.subtitle = builder.subtitle;
        this.description = builder.description;
        this.footer = builder.footer;
        this.header = builder.header;
        this.services.addAll(builder.services);
    }

    public ServiceCatalog(Parcel in) {
        this.code = in.readString();
        this.name = in.readString();
        this.title = in.readString();
        this.subtitle = in.readString();
        this.description = in.readString();
        this.footer = in.readString();
        this.header = in.readString();
        // The ServiceRef class loader lets readList resolve the class names written by writeList;
        // entries are appended to the still-empty list.
        in.readList(this.services, ServiceRef.class.getClassLoader());
    }

    public static final class Builder {
        public String code;
        public String name;
        public String title;
        public String subtitle;
        public String description;
        public String header;
        public String footer;
        /**
         * Defaults to an empty list so build works without setServices, giving a catalog with no
         * services.
         */
        public List<ServiceRef> services = Collections.emptyList();

        public Builder setCode(@NonNull String code) {
            this.code = code;
            return this;
        }

        public Builder setName(@NonNull String name) {
            this.name = name;
            return this;
        }

        public Builder setTitle(@Nullable String title) {
            this.title = title;
            return this;
        }

        public Builder setSubtitle(@Nullable String subtitle) {
            this.subtitle = subtitle;
            return this;
        }

        public Builder setDescription(@Nullable String description) {
            this.description = description;
            return this;
        }

        public Builder setServices(@NonNull List<ServiceRef> services) {
            this.services = services;
            return this;
        }

        public Builder setHeader(String header) {
            this.header = header;
            return this;
        }

        public Builder setFooter(String footer) {
            this.footer = footer;
            return this;
        }

        /**
         * Each call makes a new catalog from the builder's current values, so one builder can
         * produce several catalogs.
         */
        public ServiceCatalog build() {
            return new ServiceCatalog(this);
        }
    }
}

/*
 * Read-only id, title and subtitle of a subscriptions entry, built through the nested builder and
 * able to travel as a Parcel or through Java serialization. The builder's setters chain, and build
 * passes the builder to the constructor, which copies the three values at that moment. The Parcel
 * constructor and writeToParcel must keep the same field order.
 */
package ru.yandex.med.entity.config;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import java.io.Serializable;

public class SubscriptionsConfig implements Serializable, Parcelable {

    private static final long serialVersionUID = 1L;

    public static final Parcelable.Creator<SubscriptionsConfig> CREATOR = new Parcelable.Creator<SubscriptionsConfig>() {
        @Override
        public SubscriptionsConfig createFromParcel(final Parcel source) {
            return new SubscriptionsConfig(source);
        }

        @Override
        public SubscriptionsConfig[] newArray(final int size) {
            return new SubscriptionsConfig[size];
        }
    };

    /**
     * Each field may be null; Parcel.writeString and readString carry a null through unchanged.
     */
    @Nullable
    private final String id;
    @Nullable
    private final String title;
    @Nullable
    private final String subtitle;

    /**
     * Copies the values at build time, so later changes to the builder do not affect configs
     * already built.
     */
    public SubscriptionsConfig(final SubscriptionsConfigBuilder builderData) {
        this.id = builderData.id;
        this.title = builderData.title;
        this.subtitle = builderData.subtitle;
    }

    public String getId() {
        return id;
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
    public void writeToParcel(final Parcel dest, final int flags) {
        // The order id, title, subtitle must match the reads in the Parcel constructor.
        dest.writeString(this.id);
        dest.writeString(this.title);
        dest.writeString(this.subtitle);
    }

    public SubscriptionsConfig(final Parcel in) {
        this.id = in.readString();
        this.title = in.readString();
        this.subtitle = in.readString();
    }

    /**
     * Its fields are public and are also set by the chained setters; any field left unset stays
     * null.
     */
    public static final class SubscriptionsConfigBuilder {
        public String id;
        public String title;
        public String subtitle;

        public SubscriptionsConfigBuilder setId(final String id) {
            this.id = id;
            return this;
        }

        public SubscriptionsConfigBuilder setSubtitle(final String subtitle) {
            this.subtitle = subtitle;
            return this;
        }

        public SubscriptionsConfigBuilder setTitle(final String title) {
            this.title = title;
            return this;
        }

        public SubscriptionsConfig build() {
            return new SubscriptionsConfig(this);
        }
    }
}

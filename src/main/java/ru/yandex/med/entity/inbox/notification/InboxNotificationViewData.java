/*
 * Immutable holder of an inbox notification's display values, made either by Builder or from a
 * Parcel. Builder gathers six optional values through chained setters, and build() copies them
 * into the final fields. writeToParcel and the Parcel constructor move the same six values in one
 * fixed order, with the view type as its enum name. Some getters return the same field under a
 * second name.
 */
package ru.yandex.med.entity.inbox.notification;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

/**
 * How an inbox notification shows itself in the app: the texts of its popup, where its button
 * leads and the kind of view ("popup" in the backend's visibility field).
 */
public final class InboxNotificationViewData implements Parcelable {

    /**
     * Parcelable requires this: Android calls createFromParcel to rebuild an instance through the
     * Parcel constructor, and newArray for typed arrays.
     */
    public static final Creator<InboxNotificationViewData> CREATOR = new Creator<InboxNotificationViewData>() {
        @Override
        public InboxNotificationViewData createFromParcel(Parcel in) {
            return new InboxNotificationViewData(in);
        }

        @Override
        public InboxNotificationViewData[] newArray(int size) {
            return new InboxNotificationViewData[size];
        }
    };

    @Nullable
    public final String title;
    @Nullable
    public final String text;
    @Nullable
    public final String openUrl;
    @Nullable
    public final String openDeepLink;
    @Nullable
    public final ViewType viewType;
    @Nullable
    public final String buttonText;

    public InboxNotificationViewData(Builder builder) {
        this.title = builder.title;
        this.text = builder.text;
        this.openUrl = builder.openUrl;
        this.openDeepLink = builder.openDeepLink;
        this.viewType = builder.viewType;
        this.buttonText = builder.buttonText;
    }

    /**
     * The reads must follow writeToParcel's order exactly (title, text, openUrl, openDeepLink,
     * view type, buttonText); swapping two would put one string into the other's field. A view
     * type written as null comes back as null. Any other string goes through ViewType.valueOf,
     * which throws IllegalArgumentException when no constant has that name.
     */
    public InboxNotificationViewData(Parcel in) {
        title = in.readString();
        text = in.readString();
        openUrl = in.readString();
        openDeepLink = in.readString();
        String type = in.readString();
        viewType = type == null ? null : ViewType.valueOf(type);
        buttonText = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(text);
        dest.writeString(openUrl);
        dest.writeString(openDeepLink);
        // Written as the constant's name, such as "POPUP", so that the Parcel constructor can turn
        // it back with valueOf; a null type is written as a null string.
        dest.writeString(viewType == null ? null : viewType.name());
        dest.writeString(buttonText);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getTitle() {
        return title;
    }

    /**
     * The subtitle is the text field; no separate subtitle is kept.
     */
    public String getSubtitle() {
        return text;
    }

    public String getOpenUrl() {
        return openUrl;
    }

    public String getDeepLink() {
        return openDeepLink;
    }

    public ViewType getViewType() {
        return viewType;
    }

    /**
     * Returns the same value as getViewType().
     */
    public ViewType getType() {
        return viewType;
    }

    public String getActionText() {
        return buttonText;
    }

    public enum ViewType {
        POPUP
    }

    public static final class Builder {
        @Nullable
        public String title;
        @Nullable
        public String text;
        @Nullable
        public String openUrl;
        @Nullable
        public String openDeepLink;
        @Nullable
        public ViewType viewType;
        @Nullable
        public String buttonText;

        public Builder setTitle(@Nullable String title) {
            this.title = title;
            return this;
        }

        public Builder setText(@Nullable String text) {
            this.text = text;
            return this;
        }

        public Builder setOpenUrl(@Nullable String openUrl) {
            this.openUrl = openUrl;
            return this;
        }

        public Builder setOpenDeepLink(@Nullable String openDeepLink) {
            this.openDeepLink = openDeepLink;
            return this;
        }

        public Builder setViewType(@Nullable ViewType viewType) {
            this.viewType = viewType;
            return this;
        }

        public Builder setButtonText(@Nullable String buttonText) {
            this.buttonText = buttonText;
            return this;
        }

        /**
         * Each call makes a new object from the builder's current values; setters called later
         * change only the builder, not objects already built.
         */
        public InboxNotificationViewData build() {
            return new InboxNotificationViewData(this);
        }
    }
}

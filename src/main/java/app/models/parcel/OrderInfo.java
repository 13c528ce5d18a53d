/*
 * Carries seven read-only screen values, built either through Builder or by reading a Parcel, and
 * written back out by writeToParcel so Android can pass it between components. Both constructors
 * fill the same final fields; the Parcel path relies on reading the six Strings and then the list
 * in exactly the order writeToParcel writes them. Items are themselves parcelled through
 * OrderItem.CREATOR.
 */
package app.models.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * What the cancel-subscription screen shows: texts, image and the reasons to pick from. Built
 * through Builder and passed to the screen as a parcel.
 */
public class OrderInfo implements Parcelable {

    public static final Creator<OrderInfo> CREATOR = new Creator<OrderInfo>() {
        @Override
        public OrderInfo createFromParcel(Parcel in) {
            return new OrderInfo(in);
        }

        @Override
        public OrderInfo[] newArray(int size) {
            return new OrderInfo[size];
        }
    };

    private final String title;
    private final String subtitle;
    private final String imageUrl;
    private final String priceText;
    private final String badge;
    private final String footer;
    private final List<OrderItem> items;

    /**
     * Takes the builder's values as they are: unset fields stay null, and the items list is the
     * builder's own reference, so changes to that list after build() show through getItems().
     */
    private OrderInfo(Builder b) {
        title = b.title;
        subtitle = b.subtitle;
        imageUrl = b.imageUrl;
        priceText = b.priceText;
        badge = b.badge;
        footer = b.footer;
        items = b.items;
    }

    /**
     * Must read in the same order as writeToParcel writes; swapping any two reads here would put,
     * say, the subtitle into title or misread the list.
     */
    private OrderInfo(Parcel in) {
        title = in.readString();
        subtitle = in.readString();
        imageUrl = in.readString();
        priceText = in.readString();
        badge = in.readString();
        footer = in.readString();
        // A null list written by writeTypedList comes back as null, and each element is rebuilt
        // through OrderItem.CREATOR.
        items = in.createTypedArrayList(OrderItem.CREATOR);
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getPriceText() {
        return priceText;
    }

    public String getBadge() {
        return badge;
    }

    public String getFooter() {
        return footer;
    }

    public List<OrderItem> getItems() {
        return items;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(subtitle);
        dest.writeString(imageUrl);
        dest.writeString(priceText);
        dest.writeString(badge);
        dest.writeString(footer);
        dest.writeTypedList(items);
    }

    public static final class Builder {
        private String title;
        private String subtitle;
        private String imageUrl;
        private String priceText;
        private String badge;
        private String footer;
        private List<OrderItem> items;

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setSubtitle(String subtitle) {
            this.subtitle = subtitle;
            return this;
        }

        public Builder setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
            return this;
        }

        public Builder setPriceText(String priceText) {
            this.priceText = priceText;
            return this;
        }

        public Builder setBadge(String badge) {
            this.badge = badge;
            return this;
        }

        public Builder setFooter(String footer) {
            this.footer = footer;
            return this;
        }

        public Builder setItems(List<OrderItem> items) {
            this.items = items;
            return this;
        }

        /**
         * No field is required, so build() on a fresh builder gives an object with all values
         * null.
         */
        public OrderInfo build() {
            return new OrderInfo(this);
        }
    }
}

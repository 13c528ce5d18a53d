/*
 * An immutable code, label and quantity triple that Android can parcel; it is made through the
 * public constructor, Builder or CREATOR, and writeToParcel writes the three values in the order
 * CREATOR reads them.
 */
package app.models.parcel;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One reason the user can pick when cancelling a subscription: its code and the text shown.
 */
public class OrderItem implements Parcelable {

    public static final Creator<OrderItem> CREATOR = new Creator<OrderItem>() {
        @Override
        public OrderItem createFromParcel(Parcel in) {
            // Java evaluates arguments left to right, so the two strings are read as code then
            // label and the int as quantity, matching writeToParcel.
            return new OrderItem(in.readString(), in.readString(), in.readInt());
        }

        @Override
        public OrderItem[] newArray(int size) {
            return new OrderItem[size];
        }
    };

    private final String code;
    private final String label;
    private final int quantity;

    public OrderItem(String code, String label, int quantity) {
        this.code = code;
        this.label = label;
        this.quantity = quantity;
    }

    public String getCode() {
        return code;
    }

    public String getLabel() {
        return label;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(code);
        dest.writeString(label);
        dest.writeInt(quantity);
    }

    public static final class Builder {
        private String code;
        private String label;
        /**
         * quantity defaults to 0 and the Strings to null if their setters are not called before
         * build().
         */
        private int quantity;

        public Builder setCode(String code) {
            this.code = code;
            return this;
        }

        public Builder setLabel(String label) {
            this.label = label;
            return this;
        }

        public Builder setQuantity(int quantity) {
            this.quantity = quantity;
            return this;
        }

        public OrderItem build() {
            return new OrderItem(code, label, quantity);
        }
    }
}

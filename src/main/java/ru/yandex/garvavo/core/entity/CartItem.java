/*
 * Parcelable cart line holding a name, a sku and an integer quantity.
 */
package ru.yandex.garvavo.core.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class CartItem implements Parcelable {

    public String name;

    public String sku;

    /**
     * Defaults to 0 until setQuantity is called; it has no getter, so readers use the field.
     */
    public int quantity;

    public CartItem() {
    }

    public String getName() {
        return name;
    }

    public String getSku() {
        return sku;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public void setSku(String sku) {
        this.sku = sku;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dst, int flags) {
        // Writes name, sku and then quantity, and the Parcel constructor reads them in that order.
        // Swapping the two string writes would not fail but would silently exchange name and sku.
        dst.writeString(name);
        dst.writeString(sku);
        dst.writeInt(quantity);
    }

    public static final Creator<CartItem> CREATOR = new Creator<CartItem>() {
        @Override
        public CartItem createFromParcel(Parcel in) {
            return new CartItem(in);
        }

        @Override
        public CartItem[] newArray(int size) {
            return new CartItem[size];
        }
    };

    public CartItem(Parcel in) {
        name = in.readString();
        sku = in.readString();
        quantity = in.readInt();
    }
}

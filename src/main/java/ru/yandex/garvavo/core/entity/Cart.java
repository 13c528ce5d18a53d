/*
 * Parcelable cart that pairs a list of CartItem entries with one ContactInfo, written and read
 * back in that same two-field order.
 */
package ru.yandex.garvavo.core.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class Cart implements Parcelable {

    public List<CartItem> items;

    public ContactInfo contact;

    public Cart() {
    }

    public ContactInfo getContact() {
        return contact;
    }

    public List<CartItem> getItems() {
        return items;
    }

    public void setContact(ContactInfo contact) {
        this.contact = contact;
    }

    public void setItems(List<CartItem> items) {
        this.items = items;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dst, int flags) {
        // writeTypedList omits class names, so the reader must pass CartItem.CREATOR; a null list
        // is recorded as such and reads back as null.
        dst.writeTypedList(items);
        dst.writeParcelable(contact, flags);
    }


    public static final Creator<Cart> CREATOR = new Creator<Cart>() {
        @Override
        public Cart createFromParcel(Parcel in) {
            return new Cart(in);
        }

        @Override
        public Cart[] newArray(int size) {
            return new Cart[size];
        }
    };

    public Cart(Parcel in) {
        items = in.createTypedArrayList(CartItem.CREATOR);
        // readParcelable resolves the class name stored by writeParcelable, which needs a class
        // loader that can see ContactInfo.
        contact = in.readParcelable(ContactInfo.class.getClassLoader());
    }

}

/*
 * Parcelable pair of phone and email strings that Cart carries as its contact part.
 */
package ru.yandex.garvavo.core.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class ContactInfo implements Parcelable {

    public String phone;

    public String email;

    public ContactInfo() {
    }

    public String getEmail() {
        return email;
    }

    public String getPhone() {
        return phone;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dst, int flags) {
        // Writes phone before email, and the Parcel constructor reads them in that order. Because
        // both are strings, a mismatched order would swap the values without any error. Null
        // strings round-trip as null.
        dst.writeString(phone);
        dst.writeString(email);
    }

    public static final Creator<ContactInfo> CREATOR = new Creator<ContactInfo>() {
        @Override
        public ContactInfo createFromParcel(Parcel in) {
            return new ContactInfo(in);
        }

        @Override
        public ContactInfo[] newArray(int size) {
            return new ContactInfo[size];
        }
    };

    public ContactInfo(Parcel in) {
        phone = in.readString();
        email = in.readString();
    }
}

/*
 * Parcelable record holding specialization and specialization2, a middle name, phone, email, city
 * and address strings, a WalletResult avatar and a nullable Double rating. CREATOR calls the
 * AvatarMarker overload with a null marker, and that overload delegates to Doctor2(Parcel), so
 * every read path shares one field order. getFirstName and setFirstName read and write
 * specialization2.
 */
package ru.yandex.garvavo.core.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import app.payment.WalletResult;

public class Doctor2 implements Parcelable {

    public String specialization;

    public String specialization2;

    public String middleName;

    public String phone;

    public String email;

    public String city;

    public String address;

    /**
     * Written with writeParcelable, so WalletResult must itself be Parcelable. A null avatar is
     * stored as null and reads back as null.
     */
    public WalletResult avatar;

    /**
     * The boxed Double lets an unset rating stay null rather than 0.0. There is a setter but no
     * getter, so readers use the field.
     */
    public Double rating;

    public Doctor2() {
    }

    // The marker argument is unused; it only distinguishes this overload.
    public Doctor2(Parcel in, AvatarMarker marker) {
        this(in);
    }

    public String getPhone() {
        return phone;
    }

    public String getEmail() {
        return email;
    }

    public String getCity() {
        return city;
    }

    public String getAddress() {
        return address;
    }

    public String getSpecialization() {
        return specialization;
    }

    public String getFirstName() {
        return specialization2;
    }

    public String getMiddleName() {
        return middleName;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setSpecialization(String specialization) {
        this.specialization = specialization;
    }

    public void setFirstName(String specialization2) {
        this.specialization2 = specialization2;
    }

    public void setMiddleName(String middleName) {
        this.middleName = middleName;
    }

    public void setRating(Double rating) {
        this.rating = rating;
    }

    public void setAvatar(@NonNull WalletResult avatar) {
        this.avatar = avatar;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Write order is specialization, specialization2, avatar, email, middleName, address, phone, rating, city.
     * Doctor2(Parcel) must read in exactly this sequence or every later field shifts.
     */
    @Override
    public void writeToParcel(Parcel dst, int flags) {
        dst.writeString(specialization);
        dst.writeString(specialization2);
        dst.writeParcelable(avatar, flags);
        dst.writeString(email);
        dst.writeString(middleName);
        dst.writeString(address);
        dst.writeString(phone);
        // writeValue stores a type tag ahead of the value, which lets a null rating be written;
        // the reader must use readValue to match that layout.
        dst.writeValue(rating);
        dst.writeString(city);
    }


    public static final Creator<Doctor2> CREATOR = new Creator<Doctor2>() {
        @Override
        public Doctor2 createFromParcel(Parcel in) {
            // Passing a null marker works because that overload ignores the argument and delegates
            // to Doctor2(Parcel).
            return new Doctor2(in, null);
        }

        @Override
        public Doctor2[] newArray(int size) {
            return new Doctor2[size];
        }
    };

    public Doctor2(Parcel in) {
        specialization = in.readString();
        specialization2 = in.readString();
        // The WalletResult class loader is needed to resolve the class name that writeParcelable
        // stored.
        avatar = in.readParcelable(WalletResult.class.getClassLoader());
        email = in.readString();
        middleName = in.readString();
        address = in.readString();
        phone = in.readString();
        // rating comes back as a boxed Double, possibly null.
        rating = (Double) in.readValue(Double.class.getClassLoader());
        city = in.readString();
    }
}

/*
 * Holds an api string with a price and a commission, both boxed Doubles that may be null. It
 * parcels them as a string followed by two values that writeValue tags with their type.
 */
package ru.yandex.med.entity.garvavo;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class AnnotatedPrice implements Parcelable, Serializable {
    public static final Creator<AnnotatedPrice> CREATOR = new Creator<AnnotatedPrice>() {
        @Override
        public AnnotatedPrice createFromParcel(Parcel in) {
            return new AnnotatedPrice(in);
        }

        @Override
        public AnnotatedPrice[] newArray(final int size) {
            return new AnnotatedPrice[size];
        }
    };

    private final String api;

    private final Double price;

    private final Double commission;

    /**
     * Stores the arguments as given, without checking them.
     */
    public AnnotatedPrice(final String api, final Double price, final Double commission) {
        this.api = api;
        this.price = price;
        this.commission = commission;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeString(this.api);
        // writeValue records a type tag before the number, which lets a null price survive without
        // a separate presence byte.
        dest.writeValue(this.price);
        dest.writeValue(this.commission);
    }

    public AnnotatedPrice(final Parcel in) {
        this.api = in.readString();
        // readValue restores the boxed values as written, so after unparceling price and
        // commission are null exactly when they were null before parceling.
        this.price = (Double) in.readValue(Double.class.getClassLoader());
        this.commission = (Double) in.readValue(Double.class.getClassLoader());
    }

    public String getApi() {
        return api;
    }

    public Double getPrice() {
        return price;
    }

    public Double getCommission() {
        return commission;
    }
}

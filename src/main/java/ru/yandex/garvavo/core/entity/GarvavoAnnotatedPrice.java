package ru.yandex.garvavo.core.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * Immutable price record: all fields are final and set once.
 */
public class GarvavoAnnotatedPrice implements Parcelable, Serializable {
    public static final Creator<GarvavoAnnotatedPrice> CREATOR = new Creator<GarvavoAnnotatedPrice>() {
        @Override
        public GarvavoAnnotatedPrice createFromParcel(Parcel in) {
            return new GarvavoAnnotatedPrice(in);
        }

        @Override
        public GarvavoAnnotatedPrice[] newArray(final int size) {
            return new GarvavoAnnotatedPrice[size];
        }
    };

    private final String api;

    private final Double price;

    private final Double commission;

    public GarvavoAnnotatedPrice(final String api, final Double price, final Double commission) {
        this.api = api;
        this.price = price;
        this.commission = commission;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Written in the order api, price, commission; the Parcel constructor reads them in the same
     * order.
     */
    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeString(this.api);
        dest.writeDouble(this.price);
        dest.writeDouble(this.commission);
    }

    public GarvavoAnnotatedPrice(final Parcel in) {
        this.api = in.readString();
        // readDouble returns a primitive that is then boxed, so after unparceling price and
        // commission are never null.
        this.price = in.readDouble();
        this.commission = in.readDouble();
    }
}

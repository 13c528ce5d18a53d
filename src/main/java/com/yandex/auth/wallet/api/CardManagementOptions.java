/*
 * Bundles the settings for card management: an OAuth token, a billing environment and a nested
 * CardBindingOptions. It is built through builder() and can be parcelled. The nested options are
 * written as a Parcelable of their own, so the whole tree travels in one intent extra.
 */
package com.yandex.auth.wallet.api;

import android.os.Parcel;
import android.os.Parcelable;

public class CardManagementOptions implements Parcelable {
    private final String oauthToken;
    private final int billingEnvironment;
    private final CardBindingOptions cardBindingOptions;

    public static final Creator<CardManagementOptions> CREATOR =
            new Creator<CardManagementOptions>() {
                @Override
                public final CardManagementOptions createFromParcel(final Parcel in) {
                    return new CardManagementOptions(in);
                }

                @Override
                public final CardManagementOptions[] newArray(final int size) {
                    return new CardManagementOptions[size];
                }
            };

    /**
     * Unset fields keep Java defaults: a null token, environment 0 and null nested options; build
     * passes the current values to the private constructor.
     */
    public static class Builder {
        private String oauthToken;
        private int billingEnvironment;
        private CardBindingOptions cardBindingOptions;

        public Builder setOauthToken(final String oauthToken) {
            this.oauthToken = oauthToken;
            return this;
        }

        public Builder setBillingEnvironment(final int billingEnvironment) {
            this.billingEnvironment = billingEnvironment;
            return this;
        }

        public Builder setCardBindingOptions(final CardBindingOptions cardBindingOptions) {
            this.cardBindingOptions = cardBindingOptions;
            return this;
        }

        public CardManagementOptions build() {
            return new CardManagementOptions(oauthToken, billingEnvironment, cardBindingOptions);
        }
    }

    public static Builder builder() {
        return new Builder();
    }

    private CardManagementOptions(final String oauthToken,
                                  final int billingEnvironment,
                                  final CardBindingOptions cardBindingOptions) {
        this.oauthToken = oauthToken;
        this.billingEnvironment = billingEnvironment;
        this.cardBindingOptions = cardBindingOptions;
    }

    /**
     * The class loader of CardBindingOptions is passed so that readParcelable can find that type's
     * CREATOR; the read order mirrors writeToParcel.
     */
    public CardManagementOptions(final Parcel in) {
        this.oauthToken = in.readString();
        this.billingEnvironment = in.readInt();
        this.cardBindingOptions = in.readParcelable(CardBindingOptions.class.getClassLoader());
    }

    public int getBillingEnvironment() {
        return billingEnvironment;
    }

    public CardBindingOptions getCardBindingOptions() {
        return cardBindingOptions;
    }

    public String getOauthToken() {
        return oauthToken;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel parcel, final int i) {
        parcel.writeString(oauthToken);
        parcel.writeInt(billingEnvironment);
        // writeParcelable records the concrete class name ahead of the object's own fields. A null
        // value is written as a marker that reads back as null, so unset nested options survive
        // the round trip.
        parcel.writeParcelable(cardBindingOptions, i);
    }
}

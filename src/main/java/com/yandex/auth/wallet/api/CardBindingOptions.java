/*
 * Carries the settings for a card-binding session: an OAuth token, a billing environment, a region
 * id, and flags for offering cash payment on error and for allowing a skip. Both constructors are
 * private, so instances are built through builder() or recreated from a Parcel.
 * CardManagementOptions nests one of these, and CardBindingActivity reads one from its
 * EXTRA_OPTIONS extra.
 */
package com.yandex.auth.wallet.api;

import android.os.Parcel;
import android.os.Parcelable;

public class CardBindingOptions implements Parcelable {
    private final String oauthToken;
    private final int billingEnvironment;
    private final int regionId;
    private final boolean offerCashPaymentOnError;
    private final boolean skipAllowed;

    public static final Creator<CardBindingOptions> CREATOR = new Creator<CardBindingOptions>() {
        @Override
        public final CardBindingOptions createFromParcel(final Parcel in) {
            return new CardBindingOptions(in);
        }

        @Override
        public final CardBindingOptions[] newArray(final int size) {
            return new CardBindingOptions[size];
        }
    };

    /**
     * Collects the same five values. Any setter that is not called leaves the Java default, so the
     * token is null, both ints are 0 and both flags are false. Each setter returns this for
     * chaining, and each call to build snapshots the values current at that moment.
     */
    public static class Builder {
        private String oauthToken;
        private int billingEnvironment;
        private int regionId;
        private boolean offerCashPaymentOnError;
        private boolean skipAllowed;

        public Builder setOauthToken(final String oauthToken) {
            this.oauthToken = oauthToken;
            return this;
        }

        public Builder setBillingEnvironment(final int billingEnvironment) {
            this.billingEnvironment = billingEnvironment;
            return this;
        }

        public Builder setRegionId(final int regionId) {
            this.regionId = regionId;
            return this;
        }

        public Builder setOfferCashPaymentOnError(final boolean offerCashPaymentOnError) {
            this.offerCashPaymentOnError = offerCashPaymentOnError;
            return this;
        }

        public Builder setSkipAllowed(final boolean skipAllowed) {
            this.skipAllowed = skipAllowed;
            return this;
        }

        public CardBindingOptions build() {
            return new CardBindingOptions(
                    oauthToken,
                    billingEnvironment,
                    regionId,
                    offerCashPaymentOnError,
                    skipAllowed
            );
        }
    }

    public static Builder builder() {
        return new Builder();
    }

    private CardBindingOptions(final String oauthToken, final int billingEnvironment,
                               final int regionId, final boolean offerCashPaymentOnError,
                               final boolean skipAllowed) {
        this.oauthToken = oauthToken;
        this.billingEnvironment = billingEnvironment;
        this.regionId = regionId;
        this.offerCashPaymentOnError = offerCashPaymentOnError;
        this.skipAllowed = skipAllowed;
    }

    /**
     * Must mirror writeToParcel: a string, two ints, then two bytes; any nonzero byte reads as
     * true.
     */
    private CardBindingOptions(final Parcel in) {
        this.oauthToken = in.readString();
        this.billingEnvironment = in.readInt();
        this.regionId = in.readInt();
        this.offerCashPaymentOnError = in.readByte() != 0;
        this.skipAllowed = in.readByte() != 0;
    }

    public int getBillingEnvironment() {
        return billingEnvironment;
    }

    public String getOauthToken() {
        return oauthToken;
    }

    public boolean getOfferCashPaymentOnError() {
        return offerCashPaymentOnError;
    }

    public int getRegionId() {
        return regionId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel parcel, final int i) {
        parcel.writeString(oauthToken);
        parcel.writeInt(billingEnvironment);
        parcel.writeInt(regionId);
        // Each flag is written as a single byte, 1 for true and 0 for false, which matches the !=
        // 0 test when reading.
        parcel.writeByte((byte)(offerCashPaymentOnError ? 1 : 0));
        parcel.writeByte((byte)(skipAllowed ? 1 : 0));
    }

    public boolean isSkipAllowed() {
        return skipAllowed;
    }

}

/*
 * Holds the inputs for a CVN entry session: OAuth and purchase tokens, a payment target, a billing
 * environment and a flag for offering cash payment. Values are gathered in the nested Builder and
 * frozen by build(). The object is Parcelable, so CvnEntryActivity can read it from its
 * EXTRA_OPTIONS extra and hand it to CvnEntryFragment.
 */
package com.yandex.auth.wallet.api;

import android.os.Parcel;
import android.os.Parcelable;

public class CvnEntryOptions implements Parcelable {
    private final String oauthToken;
    private final String purchaseToken;
    private final String paymentTarget;
    private final int billingEnvironment;
    private final boolean offerCashPayment;

    public static final Creator<CvnEntryOptions> CREATOR = new Creator<CvnEntryOptions>() {
        @Override
        public final CvnEntryOptions createFromParcel(final Parcel in) {
            return new CvnEntryOptions(in);
        }

        @Override
        public final CvnEntryOptions[] newArray(final int size) {
            return new CvnEntryOptions[size];
        }
    };

    /**
     * Each setter overwrites its field and returns the same builder for chaining, and unset fields
     * stay null, 0 or false. Nothing is validated at build time.
     */
    public static class Builder {
        private String oauthToken;
        private String purchaseToken;
        private String paymentTarget;
        private int billingEnvironment;
        private boolean offerCashPayment;

        public CvnEntryOptions.Builder setOauthToken(final String oauthToken) {
            this.oauthToken = oauthToken;
            return this;
        }

        public CvnEntryOptions.Builder setPurchaseToken(final String purchaseToken) {
            this.purchaseToken = purchaseToken;
            return this;
        }

        public CvnEntryOptions.Builder setPaymentTarget(final String paymentTarget) {
            this.paymentTarget = paymentTarget;
            return this;
        }

        public CvnEntryOptions.Builder setBillingEnvironment(final int billingEnvironment) {
            this.billingEnvironment = billingEnvironment;
            return this;
        }

        public CvnEntryOptions.Builder setOfferCashPayment(final boolean offerCashPayment) {
            this.offerCashPayment = offerCashPayment;
            return this;
        }

        /**
         * Creates a new options object from the builder's current values; the builder stays
         * usable, and later setter calls do not affect options already built.
         */
        public CvnEntryOptions build() {
            return new CvnEntryOptions(
                    oauthToken,
                    purchaseToken,
                    paymentTarget,
                    billingEnvironment,
                    offerCashPayment
            );
        }
    }

    public static CvnEntryOptions.Builder builder() {
        return new CvnEntryOptions.Builder();
    }

    private CvnEntryOptions(final String oauthToken,
                            final String purchaseToken,
                            final String paymentTarget,
                            final int billingEnvironment,
                            final boolean offerCashPayment) {
        this.oauthToken = oauthToken;
        this.purchaseToken = purchaseToken;
        this.paymentTarget = paymentTarget;
        this.billingEnvironment = billingEnvironment;
        this.offerCashPayment = offerCashPayment;
    }

    /**
     * Unlike the value constructor, this one is public. Its reads must stay in the exact order
     * that writeToParcel writes: three strings, an int, then a byte.
     */
    public CvnEntryOptions(final Parcel in) {
        this.oauthToken = in.readString();
        this.purchaseToken = in.readString();
        this.paymentTarget = in.readString();
        this.billingEnvironment = in.readInt();
        // Any nonzero byte counts as true; writeToParcel only ever writes 1 or 0.
        this.offerCashPayment = in.readByte() != 0;
    }

    public int getBillingEnvironment() {
        return billingEnvironment;
    }

    public String getOauthToken() {
        return oauthToken;
    }

    public String getPaymentTarget() {
        return paymentTarget;
    }

    public String getPurchaseToken() {
        return purchaseToken;
    }

    public boolean isOfferCashPayment() {
        return offerCashPayment;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel parcel, final int i) {
        parcel.writeString(oauthToken);
        parcel.writeString(purchaseToken);
        parcel.writeString(paymentTarget);
        parcel.writeInt(billingEnvironment);
        parcel.writeByte((byte) (offerCashPayment ? 1 : 0));
    }
}

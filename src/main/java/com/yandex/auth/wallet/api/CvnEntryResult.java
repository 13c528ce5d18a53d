/*
 * Wraps a single int outcome of CVN entry, meant to be one of the three constants, in a
 * Parcelable. This lets it be returned in an intent extra through CvnEntryActivity.createIntent.
 */
package com.yandex.auth.wallet.api;

import android.os.Parcel;
import android.os.Parcelable;

public class CvnEntryResult implements Parcelable {

    public static final int CVN_SUPPLIED_RESULT = 1;
    public static final int CASH_PAYMENT_CHOSEN_RESULT = 2;
    public static final int UNAUTHORIZED_RESULT = 3;

    private final int resultCode;

    public static final Creator<CvnEntryResult> CREATOR = new Creator<CvnEntryResult>() {
        @Override
        public final CvnEntryResult createFromParcel(final Parcel in) {
            return new CvnEntryResult(in);
        }

        @Override
        public final CvnEntryResult[] newArray(final int size) {
            return new CvnEntryResult[size];
        }
    };

    /**
     * Any int is accepted; the constants are not enforced.
     */
    public CvnEntryResult(final int resultCode) {
        this.resultCode = resultCode;
    }

    /**
     * The parcel form is just the one int that writeToParcel writes.
     */
    private CvnEntryResult(final Parcel in) {
        this.resultCode = in.readInt();
    }

    public int getResultCode() {
        return resultCode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel parcel, final int i) {
        parcel.writeInt(resultCode);
    }
}

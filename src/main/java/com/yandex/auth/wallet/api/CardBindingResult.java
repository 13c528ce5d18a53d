/*
 * Reports how card binding ended as an int code, meant to be one of the three constants, together
 * with a card id. It is Parcelable so it can be returned in an intent extra, such as the one
 * CardBindingActivity.createIntent adds.
 */
package com.yandex.auth.wallet.api;

import android.os.Parcel;
import android.os.Parcelable;

public class CardBindingResult implements Parcelable {

    public static final int CARD_BOUND_RESULT = 1;
    public static final int CASH_PAYMENT_CHOSEN_RESULT = 2;
    public static final int UNAUTHORIZED_RESULT = 3;

    private final int resultCode;
    private final String cardId;

    public static final Creator<CardBindingResult> CREATOR = new Creator<CardBindingResult>() {
        @Override
        public final CardBindingResult createFromParcel(final Parcel in) {
            return new CardBindingResult(in);
        }

        @Override
        public final CardBindingResult[] newArray(final int size) {
            return new CardBindingResult[size];
        }
    };

    /**
     * Neither argument is checked: any int is stored as the code, and cardId may be null.
     */
    public CardBindingResult(final int resultCode, final String cardId) {
        this.resultCode = resultCode;
        this.cardId = cardId;
    }

    /**
     * Reads the code and then the id, in the same order that writeToParcel writes them.
     */
    public CardBindingResult(final Parcel in) {
        this.resultCode = in.readInt();
        this.cardId = in.readString();
    }

    public int getResultCode() {
        return resultCode;
    }

    public String getCardId() {
        return cardId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel parcel, final int i) {
        parcel.writeInt(resultCode);
        parcel.writeString(cardId);
    }
}

/*
 * Reports how card management ended: either an unauthorized outcome, or a selected card identified
 * by its id. It is Parcelable so it can be returned through intents. Both constructors are
 * private, so instances come only from the two factory methods or the Parcel creator.
 */
package com.yandex.auth.wallet.api;

import android.os.Parcel;
import android.os.Parcelable;

public class CardManagementResult implements Parcelable {

    public static final int UNAUTHORIZED_RESULT = 1;
    public static final int CARD_SELECTED_RESULT = 2;

    private final int resultCode;
    private final String cardId;

    public static final Creator<CardManagementResult> CREATOR =
            new Creator<CardManagementResult>() {
                @Override
                public final CardManagementResult createFromParcel(final Parcel in) {
                    return new CardManagementResult(in);
                }

                @Override
                public final CardManagementResult[] newArray(final int size) {
                    return new CardManagementResult[size];
                }
            };

    public static CardManagementResult createUnauthorizedResult() {
        // The unauthorized result never carries a card id.
        return new CardManagementResult(UNAUTHORIZED_RESULT, null);
    }

    /**
     * cardId is stored as given, with no null or empty check.
     */
    public static CardManagementResult createSuccessResult(String cardId) {
        return new CardManagementResult(CARD_SELECTED_RESULT, cardId);
    }

    private CardManagementResult(final int resultCode, final String cardId) {
        this.resultCode = resultCode;
        this.cardId = cardId;
    }

    /**
     * Reads the code and then the id, mirroring writeToParcel.
     */
    private CardManagementResult(final Parcel in) {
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

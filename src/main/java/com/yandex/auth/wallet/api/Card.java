/*
 * Holds one payment card's fields as immutable strings and derives display forms from the number.
 * These are the first six characters as the BIN, a masked form ending in the last four characters,
 * and a display name that combines the system with the mask. The six fields are written to and
 * read from a Parcel in one fixed order, so a card can travel in intents and bundles.
 */
package com.yandex.auth.wallet.api;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

public class Card implements Parcelable {

    private final String currency;
    private final String id;
    private final String name;
    private final String number;
    private final String system;
    private final String source;

    private static final int BIN_LENGTH = 6;
    private static final int LAST_DIGITS_COUNT = 4;
    private static final String SEPARATOR = " ";
    private static final String MASK_PREFIX = "\u2022\u2022\u2022\u2022";

    public static final Creator<Card> CREATOR = new Creator<Card>() {
        @Override
        public final Card createFromParcel(final Parcel in) {
            return new Card(in);
        }

        @Override
        public final Card[] newArray(final int size) {
            return new Card[size];
        }
    };

    public Card(final String currency, final String id, final String name, final String number,
                final String system, final String source) {
        this.currency = currency;
        this.id = id;
        this.name = name;
        this.number = number;
        this.system = system;
        this.source = source;
    }

    /**
     * Reads the fields in the same order that writeToParcel writes them; changing either order
     * alone would shift values into the wrong fields.
     */
    public Card(final Parcel in) {
        this.currency = in.readString();
        this.id = in.readString();
        this.name = in.readString();
        this.number = in.readString();
        this.system = in.readString();
        this.source = in.readString();
    }

    public String getBin() {
        final String number = getNumber();
        // Returns null for a missing number or one shorter than six characters, and otherwise the
        // prefix; for example, "4000001234" gives "400000".
        return number == null || number.length() < BIN_LENGTH
                ? null : number.substring(0, BIN_LENGTH);
    }

    public String getCurrency() {
        return currency;
    }

    public String getDisplayName() {
        return (getMaskedNumber().length() == 0) ? getSystem() :
                getSystem() + SEPARATOR + getMaskedNumber();
    }

    public String getId() {
        return id;
    }

    public String getMaskedNumber() {
        final String number = getNumber();
        // A null, empty or whitespace-only number masks to the empty string, and getDisplayName
        // then falls back to the system alone.
        if (TextUtils.isEmpty(number != null ? number.toString().trim() : null))
            return "";
        final int length = number.length();
        // Keeps the last four characters of the untrimmed number; for example, "4000001234"
        // becomes the mask prefix, a space, then "1234".
        return MASK_PREFIX + SEPARATOR + number.substring(length - LAST_DIGITS_COUNT, length);
    }

    public String getName() {
        return name;
    }

    public String getNumber() {
        return number;
    }

    public String getSystem() {
        return system;
    }

    public boolean isWalletCard() {
        // TextUtils.equals tolerates null, so a null source simply yields false here.
        return TextUtils.equals(source, "trust");
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel parcel, final int i) {
        parcel.writeString(currency);
        parcel.writeString(id);
        parcel.writeString(name);
        parcel.writeString(number);
        parcel.writeString(system);
        parcel.writeString(source);
    }
}

/*
 * Wraps a card identifier string that is never null; the static from, the Companion's from and the
 * constructor all build the same kind of object.
 */
package com.yandex.payment.sdk.api.types;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CardId {
    public static final Companion Companion = new Companion(null);
    private final String value;

    public CardId(String value2) {
        // Throws when value2 is null, so the value field always holds a non-null string.
        Intrinsics.checkNotNullParameter(value2, "value");
        this.value = value2;
    }

    public final String getValue$paymentsdk_release() {
        return this.value;
    }

    @Override
    public String toString() {
        // Returns the raw identifier, so string concatenation shows it unchanged.
        return this.value;
    }

    public static final CardId from(String value) {
        return Companion.from(value);
    }

    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        public final CardId from(String value) {
            Intrinsics.checkNotNullParameter(value, "value");
            return new CardId(value);
        }
    }
}

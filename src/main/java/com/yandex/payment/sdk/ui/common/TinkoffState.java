/*
 * Lists the credit form states a page can report, each tied to the exact message string the page
 * sends. Companion.from turns a received string back into its state, or null.
 */
package com.yandex.payment.sdk.ui.common;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public enum TinkoffState {
    SUCCESS("tinkoff/SUCCESS"),
    APPOINTED("tinkoff/APPOINTED"),
    CANCEL("tinkoff/CANCEL"),
    REJECT("tinkoff/REJECT"),
    ERROR_RESUME("tinkoff/ERROR_RESUME");

    public static final Companion Companion = new Companion(null);

    private final String value;

    public static final class Companion {
        public final TinkoffState from(String value) {
            Intrinsics.checkNotNullParameter(value, "value");
            TinkoffState[] values = TinkoffState.values();
            // The loop bound is fixed at 5, the current number of constants, so it must grow with
            // any constant added.
            for (int i = 0; i < 5; i++) {
                TinkoffState it = values[i];
                // The match is exact and case-sensitive. Without a match the method returns null,
                // so "SUCCESS" without its prefix gives null.
                if (Intrinsics.areEqual(it.value, value)) {
                    return it;
                }
            }
            return null;
        }

        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    TinkoffState(String str) {
        this.value = str;
    }
}

/*
 * Root unchecked error type whose message is required and kept in its own field, which getMessage
 * returns.
 */
package com.yandex.xplat.common;

import kotlin.jvm.internal.Intrinsics;

public class YSError extends RuntimeException {

    public final String message;

    public YSError(String message, Throwable cause) {
        super(message, cause);
        Intrinsics.checkNotNullParameter(message, "message");
        this.message = message;
    }

    public YSError(String message, Throwable cause, int defaultMask) {
        // Both mask branches give null, so this constructor always builds an error with no cause.
        this(message, (defaultMask & 2) != 0 ? (Throwable) null : null);
    }

    @Override
    public String getMessage() {
        return this.message;
    }
}

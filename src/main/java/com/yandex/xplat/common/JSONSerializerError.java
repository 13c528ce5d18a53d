/*
 * Reports a JSON deserialization failure, quoting the input that failed and keeping the underlying
 * cause.
 */
package com.yandex.xplat.common;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public class JSONSerializerError extends YSError {
    public static final Companion Companion = new Companion(null);

    /**
     * Holds the message set in the constructor; getMessage returns this field rather than the
     * value the superclass keeps.
     */
    public final String message;

    public JSONSerializerError(String message, Throwable cause) {
        super(message, cause);
        Intrinsics.checkNotNullParameter(message, "message");
        this.message = message;
    }

    @Override
    public String getMessage() {
        return this.message;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        public final JSONSerializerError create(String json, Throwable cause) {
            // A null json is written as nothing between the quotes instead of the word null.
            return new JSONSerializerError("Unable to JSON-deserialize object \"" + (json == null ? "" : json) + '\"', cause);
        }
    }
}

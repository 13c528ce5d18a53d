/*
 * Models network failures as YSError subclasses: a transport failure wrapping an IOException, a
 * response code reported as bad, and a response with no payload.
 */
package com.yandex.xplat.common;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;

public abstract class NetworkError extends YSError {

    /**
     * Bit 2 of defaultMask drops the cause: subclasses that pass 2 get a null cause, while 0
     * forwards the given one.
     */
    public NetworkError(String message, Throwable cause, int defaultMask) {
        super(message, (defaultMask & 2) != 0 ? (Throwable) null : cause);
    }

    public final static class NetworkErrorTransportFailure extends NetworkError {
        public NetworkErrorTransportFailure(String message, IOException reason) {
            super(message, reason, 0);
            Intrinsics.checkNotNullParameter(message, "message");
            Intrinsics.checkNotNullParameter(reason, "reason");
        }
    }

    public final static class NetworkErrorBadCode extends NetworkError {
        public NetworkErrorBadCode(int code) {
            // For code 503 the message is: Server responded with code 503.
            super("Server responded with code " + code, (Throwable) null, 2);
        }
    }

    public final static class NetworkErrorNoData extends NetworkError {
        public static final NetworkError.NetworkErrorNoData INSTANCE = new NetworkError.NetworkErrorNoData();

        private NetworkErrorNoData() {
            super("No payload in network response", (Throwable) null, 2);
        }
    }
}

/*
 * Builds file-system failures as YSError values: the nested Companion offers one factory per
 * failure case, and each quotes the path in single quotes inside a fixed message. The missing,
 * unreadable and alreadyExists factories go through the masked constructor and so carry no cause;
 * only unexpectedError forwards the Throwable it is given.
 */
package com.yandex.xplat.common;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public class FileSystemError extends YSError {
    public static final Companion Companion = new Companion(null);

    public FileSystemError(String message, Throwable cause) {
        super(message, cause);
        Intrinsics.checkNotNullParameter(message, "message");
    }

    /**
     * Both branches of the mask test give null, so the cause argument is dropped whatever the mask
     * holds.
     */
    public FileSystemError(String message, Throwable cause, int defaultMask) {
        this(message, (defaultMask & 2) != 0 ? (Throwable) null : null);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        public final YSError missing(String path) {
            Intrinsics.checkNotNullParameter(path, "path");
            return new FileSystemError("File item is missing at path: '" + path + '\'', (Throwable) null, 2);
        }

        public final YSError unreadable(String path) {
            Intrinsics.checkNotNullParameter(path, "path");
            return new FileSystemError("File item at path could not be read: '" + path + '\'', (Throwable) null, 2);
        }

        public final YSError alreadyExists(String path) {
            Intrinsics.checkNotNullParameter(path, "path");
            return new FileSystemError("File item already exists at destination path: '" + path + '\'', (Throwable) null, 2);
        }

        /**
         * For path /a/b the message ends with: at path: '/a/b'.
         */
        public final YSError unexpectedError(String path, Throwable cause) {
            Intrinsics.checkNotNullParameter(path, "path");
            return new FileSystemError("Received unexpected error when accessing file item at path: '" + path + '\'', cause);
        }
    }
}

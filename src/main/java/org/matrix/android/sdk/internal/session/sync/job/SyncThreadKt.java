/*
 * Holds the sync thread's logger tag, built with the SYNC tag as parent argument, and a 10000 ms
 * retry wait.
 */
package org.matrix.android.sdk.internal.session.sync.job;

import org.matrix.android.sdk.api.logger.LoggerTag;

public final class SyncThreadKt {
    private static final long RETRY_WAIT_TIME_MS = 10000;
    static final LoggerTag loggerTag = new LoggerTag("SyncThread", LoggerTag.SYNC.INSTANCE);
}

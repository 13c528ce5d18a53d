/*
 * Holds the package-wide LoggerTag "SyncTask", created under the SYNC parent tag.
 */
package org.matrix.android.sdk.internal.session.sync;

import org.matrix.android.sdk.api.logger.LoggerTag;

public final class SyncTaskKt {
  static final LoggerTag loggerTag = new LoggerTag("SyncTask", LoggerTag.SYNC.INSTANCE);
}

/*
 * Holds a package-level logger tag named OutgoingRequestsProcessor, nested under the crypto tag.
 */
package org.matrix.android.sdk.internal.crypto.network;

import org.matrix.android.sdk.api.logger.LoggerTag;

public final class OutgoingRequestsProcessorKt {
   static final LoggerTag loggerTag = new LoggerTag("OutgoingRequestsProcessor", LoggerTag.CRYPTO.INSTANCE);
}

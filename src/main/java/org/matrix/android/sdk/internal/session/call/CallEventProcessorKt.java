/*
 * Holds the package-visible logger tag for call event processing, nested under the VOIP tag.
 */
package org.matrix.android.sdk.internal.session.call;

import org.matrix.android.sdk.api.logger.LoggerTag;

public final class CallEventProcessorKt {
    static final LoggerTag loggerTag = new LoggerTag("CallEventProcessor", LoggerTag.VOIP.INSTANCE);

}

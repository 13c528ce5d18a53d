/*
 * Holds call-signaling constants: a package-visible logger tag under VOIP and a private
 * MAX_AGE_TO_RING of 40000.
 */
package org.matrix.android.sdk.internal.session.call;

import org.matrix.android.sdk.api.logger.LoggerTag;

public final class CallSignalingHandlerKt {
    static final LoggerTag loggerTag = new LoggerTag("CallSignalingHandler", LoggerTag.VOIP.INSTANCE);
    private static final int MAX_AGE_TO_RING = 40000;
}

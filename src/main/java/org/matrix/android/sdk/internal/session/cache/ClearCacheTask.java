/*
 * Declares the cache-clearing task as a Task that takes Unit and returns Unit. DefaultImpls gives
 * Java callers a static executeRetry bridge to the Task default.
 */
package org.matrix.android.sdk.internal.session.cache;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import org.matrix.android.sdk.internal.task.Task;

public interface ClearCacheTask extends Task<Unit, Unit> {
    final class DefaultImpls {

        // Delegates to the Task default, mapping any finished result to Unit
        public static Object executeRetry(ClearCacheTask task, Unit params, int retryCount, Continuation<? super Unit> continuation) {
            Object result = Task.DefaultImpls.executeRetry(task, params, retryCount, continuation);
            // COROUTINE_SUSPENDED means the coroutine has paused and will resume through the
            // continuation, so that marker is passed back unchanged. Any other finished result is
            // replaced by Unit.INSTANCE.
            if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return result;
            }
            return Unit.INSTANCE;
        }
    }
}

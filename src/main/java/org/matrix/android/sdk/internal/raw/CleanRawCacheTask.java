package org.matrix.android.sdk.internal.raw;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import org.matrix.android.sdk.internal.task.Task;

/**
 * Task that cleans the raw cache.
 */
public interface CleanRawCacheTask extends Task<Unit, Unit> {
    /**
     * Default implementation of the retrying execution; yields Unit once the task has completed.
     */
    final class DefaultImpls {
        public static Object executeRetry(CleanRawCacheTask task, Unit params, int retryCount,
                Continuation<? super Unit> continuation) {
            Object result = Task.DefaultImpls.executeRetry(task, params, retryCount, continuation);
            // If the retrying run suspended, the marker must be passed up unchanged so the caller
            // is resumed later.
            if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return result;
            }
            // Otherwise the run completed without suspending. Its value is dropped and Unit
            // returned.
            return Unit.INSTANCE;
        }
    }
}

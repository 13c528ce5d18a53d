/*
 * Declares a Task that takes Unit as input and yields a String.
 */
package org.matrix.android.sdk.internal.session.filter;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.matrix.android.sdk.internal.task.Task;

public interface GetCurrentFilterTask extends Task<Unit, String> {
    /**
     * Java-visible bridge to Task's default executeRetry: it forwards the task, the Unit, the int
     * and the continuation unchanged to Task.DefaultImpls.
     */
    final class DefaultImpls {
        public static Object executeRetry(
                GetCurrentFilterTask getCurrentFilterTask,
                Unit unit,
                int i,
                Continuation<? super String> continuation
        )
        {
            return Task.DefaultImpls.executeRetry(getCurrentFilterTask, unit, i, continuation);
        }
    }
}

/*
 * Abstract task that yields a TurnServerResponse from Unit input. Its executeRetry forwards to the
 * Task interface default, passing this as the task.
 */
package org.matrix.android.sdk.internal.session.call;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.matrix.android.sdk.api.session.call.TurnServerResponse;
import org.matrix.android.sdk.internal.task.Task;

public abstract class GetTurnServerTask implements Task<Unit, TurnServerResponse> {

    @Override
    public Object executeRetry(Unit params, int retryCount, Continuation<? super TurnServerResponse> continuation) {
        return Task.DefaultImpls.executeRetry(this, params, retryCount, continuation);
    }
}

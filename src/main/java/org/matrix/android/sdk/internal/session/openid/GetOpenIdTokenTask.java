/*
 * Declares a task type that takes Unit and yields an OpenIdToken, and exposes Task's shared retry
 * logic to Java callers.
 */
package org.matrix.android.sdk.internal.session.openid;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.matrix.android.sdk.api.session.openid.OpenIdToken;
import org.matrix.android.sdk.internal.task.Task;

public interface GetOpenIdTokenTask extends Task<Unit, OpenIdToken> {
  final class DefaultImpls {
    /**
     * Forwards to Task's executeRetry with this task, so retries run the same as for any other
     * Task.
     */
    public static Object executeRetry(GetOpenIdTokenTask task, Unit params, int retryCount,
        Continuation<? super OpenIdToken> continuation) {
      return Task.DefaultImpls.executeRetry(task, params, retryCount, continuation);
    }
  }
}

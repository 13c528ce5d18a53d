/*
 * Declares the task that takes Unit as its input and yields a FederationVersion under the Task
 * contract. DefaultImpls forwards executeRetry, with the given retry count, to Task.DefaultImpls.
 */
package org.matrix.android.sdk.internal.federation;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.matrix.android.sdk.api.federation.FederationVersion;
import org.matrix.android.sdk.internal.task.Task;

public interface GetFederationVersionTask extends Task<Unit, FederationVersion> {
  final class DefaultImpls {
    public DefaultImpls() {
    }

    public static Object executeRetry(GetFederationVersionTask self, Unit params, int numberOfRetry,
        Continuation<? super FederationVersion> $completion) {
      return Task.DefaultImpls.executeRetry(self, params, numberOfRetry, $completion);
    }
  }
}

/*
 * Declares a suspending task contract that takes no meaningful input (Kotlin Unit) and yields a
 * KeysBackupLastVersionResult, with a static nested helper that exposes the inherited retry
 * default to Java callers.
 */
package org.matrix.android.sdk.internal.crypto.keysbackup.tasks;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.matrix.android.sdk.api.session.crypto.keysbackup.KeysBackupLastVersionResult;
import org.matrix.android.sdk.internal.task.Task;

public interface GetKeysBackupLastVersionTask extends Task<Unit, KeysBackupLastVersionResult> {
   // Java access to the interface's default executeRetry implementation
   final class DefaultImpls {
      /**
       * As with any suspend function called from Java, the returned Object is either the result or
       * a suspension marker, with the result then delivered through the continuation.
       */
      public static Object executeRetry(GetKeysBackupLastVersionTask task, Unit params, int retryCount, Continuation<? super KeysBackupLastVersionResult> continuation) {
         return Task.DefaultImpls.executeRetry(task, params, retryCount, continuation);
      }
   }
}

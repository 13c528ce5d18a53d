/*
 * Declares a suspending task contract that takes a String parameter and yields a
 * KeysVersionResult, with a static nested helper that forwards Java callers to the shared retry
 * default in Task.
 */
package org.matrix.android.sdk.internal.crypto.keysbackup.tasks;

import kotlin.coroutines.Continuation;

import org.matrix.android.sdk.api.session.crypto.keysbackup.KeysVersionResult;
import org.matrix.android.sdk.internal.task.Task;

public interface GetKeysBackupVersionTask extends Task<String, KeysVersionResult> {
   // Java access to the interface's default executeRetry implementation
   final class DefaultImpls {
      /**
       * Passes this task as the receiver, together with the params, retryCount and continuation,
       * unchanged.
       */
      public static Object executeRetry(GetKeysBackupVersionTask task, String params, int retryCount, Continuation<? super KeysVersionResult> continuation) {
         return Task.DefaultImpls.executeRetry(task, params, retryCount, continuation);
      }
   }
}

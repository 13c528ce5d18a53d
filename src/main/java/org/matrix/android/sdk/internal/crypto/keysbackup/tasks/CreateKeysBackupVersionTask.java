/*
 * Declares the task that turns a CreateKeysBackupVersionBody into a KeysVersion, and gives Java
 * callers a static route to the retrying behaviour that Task already provides.
 */
package org.matrix.android.sdk.internal.crypto.keysbackup.tasks;

import kotlin.coroutines.Continuation;

import org.matrix.android.sdk.api.session.crypto.keysbackup.KeysVersion;
import org.matrix.android.sdk.internal.crypto.keysbackup.model.rest.CreateKeysBackupVersionBody;
import org.matrix.android.sdk.internal.task.Task;

public interface CreateKeysBackupVersionTask extends Task<CreateKeysBackupVersionBody, KeysVersion> {
  /**
   * Holds static bridges, so the task instance must be passed in explicitly, because a static
   * method has no receiver.
   */
  final class DefaultImpls {
    // Delegates to the retrying default implementation of Task.
    public static Object executeRetry(CreateKeysBackupVersionTask task, CreateKeysBackupVersionBody body,
        int remainingRetry, Continuation<? super KeysVersion> continuation) {
      // The body, retry count and continuation go through unchanged, so the result or failure
      // arrives through the continuation that Task's helper drives.
      return Task.DefaultImpls.executeRetry(task, body, remainingRetry, continuation);
    }
  }
}

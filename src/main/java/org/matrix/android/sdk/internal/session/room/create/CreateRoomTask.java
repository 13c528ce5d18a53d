/*
 * Declares a task that maps CreateRoomParams to a String and exposes a static executeRetry helper
 * that delegates to Task's shared implementation for Java callers.
 */
package org.matrix.android.sdk.internal.session.room.create;

import kotlin.coroutines.Continuation;

import org.matrix.android.sdk.api.session.room.model.create.CreateRoomParams;
import org.matrix.android.sdk.internal.task.Task;

public interface CreateRoomTask extends Task<CreateRoomParams, String> {
  final class DefaultImpls {
    public static Object executeRetry(CreateRoomTask task, CreateRoomParams params, int retryCount,
        Continuation<? super String> continuation) {
      return Task.DefaultImpls.executeRetry(task, params, retryCount, continuation);
    }
  }
}

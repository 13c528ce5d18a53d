/*
 * Creates DefaultGetKeysBackupLastVersionTask objects. The constructor or the static create()
 * captures two providers. When get() is called, each provider is asked for its value and both go
 * to newInstance, which calls the task constructor, so no task exists until get() runs.
 */
package org.matrix.android.sdk.internal.crypto.keysbackup.tasks;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.matrix.android.sdk.internal.crypto.keysbackup.api.RoomKeysApi;
import org.matrix.android.sdk.internal.network.GlobalErrorReceiver;

public final class DefaultGetKeysBackupLastVersionTask_Factory implements Factory<DefaultGetKeysBackupLastVersionTask> {
  private final Provider<RoomKeysApi> roomKeysApiProvider;

  private final Provider<GlobalErrorReceiver> globalErrorReceiverProvider;

  public DefaultGetKeysBackupLastVersionTask_Factory(Provider<RoomKeysApi> roomKeysApiProvider,
      Provider<GlobalErrorReceiver> globalErrorReceiverProvider) {
    this.roomKeysApiProvider = roomKeysApiProvider;
    this.globalErrorReceiverProvider = globalErrorReceiverProvider;
  }

  @Override
  public DefaultGetKeysBackupLastVersionTask get() {
    // A repeated call gives a distinct task, because newInstance always constructs anew; reuse
    // would have to come from a caller or scope holding the result.
    return newInstance(roomKeysApiProvider.get(), globalErrorReceiverProvider.get());
  }

  public static DefaultGetKeysBackupLastVersionTask_Factory create(
      Provider<RoomKeysApi> roomKeysApiProvider,
      Provider<GlobalErrorReceiver> globalErrorReceiverProvider) {
    return new DefaultGetKeysBackupLastVersionTask_Factory(roomKeysApiProvider, globalErrorReceiverProvider);
  }

  /**
   * Usable without providers, for example when both dependencies are already at hand; it only
   * forwards them to the constructor.
   */
  public static DefaultGetKeysBackupLastVersionTask newInstance(RoomKeysApi roomKeysApi,
      GlobalErrorReceiver globalErrorReceiver) {
    return new DefaultGetKeysBackupLastVersionTask(roomKeysApi, globalErrorReceiver);
  }
}

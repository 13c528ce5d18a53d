/*
 * Creates DefaultDeleteBackupTask objects on demand. The two stored providers are read only when
 * get() runs, and their values go to newInstance, which is the single place that calls the task
 * constructor. create() is a static shortcut for the constructor.
 */
package org.matrix.android.sdk.internal.crypto.keysbackup.tasks;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.matrix.android.sdk.internal.crypto.keysbackup.api.RoomKeysApi;
import org.matrix.android.sdk.internal.network.GlobalErrorReceiver;

public final class DefaultDeleteBackupTask_Factory implements Factory<DefaultDeleteBackupTask> {
  private final Provider<RoomKeysApi> roomKeysApiProvider;

  private final Provider<GlobalErrorReceiver> globalErrorReceiverProvider;

  public DefaultDeleteBackupTask_Factory(Provider<RoomKeysApi> roomKeysApiProvider,
      Provider<GlobalErrorReceiver> globalErrorReceiverProvider) {
    this.roomKeysApiProvider = roomKeysApiProvider;
    this.globalErrorReceiverProvider = globalErrorReceiverProvider;
  }

  @Override
  public DefaultDeleteBackupTask get() {
    return newInstance(roomKeysApiProvider.get(), globalErrorReceiverProvider.get());
  }

  public static DefaultDeleteBackupTask_Factory create(Provider<RoomKeysApi> roomKeysApiProvider,
      Provider<GlobalErrorReceiver> globalErrorReceiverProvider) {
    return new DefaultDeleteBackupTask_Factory(roomKeysApiProvider, globalErrorReceiverProvider);
  }

  /**
   * Lets code build the task from objects it already has, without providers; the API must come
   * first and the error receiver second, the same order the task constructor takes.
   */
  public static DefaultDeleteBackupTask newInstance(RoomKeysApi roomKeysApi,
      GlobalErrorReceiver globalErrorReceiver) {
    return new DefaultDeleteBackupTask(roomKeysApi, globalErrorReceiver);
  }
}

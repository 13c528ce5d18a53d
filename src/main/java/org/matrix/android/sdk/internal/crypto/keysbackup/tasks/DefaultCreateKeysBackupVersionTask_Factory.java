/*
 * Supplies DefaultCreateKeysBackupVersionTask instances through Dagger's Factory interface. The
 * constructor and create() only store the two providers, and nothing is resolved then. Each get()
 * reads a RoomKeysApi and a GlobalErrorReceiver from them and passes both to newInstance, which
 * calls the task constructor.
 */
package org.matrix.android.sdk.internal.crypto.keysbackup.tasks;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.matrix.android.sdk.internal.crypto.keysbackup.api.RoomKeysApi;
import org.matrix.android.sdk.internal.network.GlobalErrorReceiver;

public final class DefaultCreateKeysBackupVersionTask_Factory implements Factory<DefaultCreateKeysBackupVersionTask> {
  private final Provider<RoomKeysApi> roomKeysApiProvider;

  private final Provider<GlobalErrorReceiver> globalErrorReceiverProvider;

  public DefaultCreateKeysBackupVersionTask_Factory(Provider<RoomKeysApi> roomKeysApiProvider,
      Provider<GlobalErrorReceiver> globalErrorReceiverProvider) {
    this.roomKeysApiProvider = roomKeysApiProvider;
    this.globalErrorReceiverProvider = globalErrorReceiverProvider;
  }

  @Override
  public DefaultCreateKeysBackupVersionTask get() {
    // Every call reads both providers again and builds a fresh task, so this factory caches
    // nothing; whether the dependencies are shared depends on how the providers are scoped.
    return newInstance(roomKeysApiProvider.get(), globalErrorReceiverProvider.get());
  }

  public static DefaultCreateKeysBackupVersionTask_Factory create(
      Provider<RoomKeysApi> roomKeysApiProvider,
      Provider<GlobalErrorReceiver> globalErrorReceiverProvider) {
    return new DefaultCreateKeysBackupVersionTask_Factory(roomKeysApiProvider, globalErrorReceiverProvider);
  }

  public static DefaultCreateKeysBackupVersionTask newInstance(RoomKeysApi roomKeysApi,
      GlobalErrorReceiver globalErrorReceiver) {
    return new DefaultCreateKeysBackupVersionTask(roomKeysApi, globalErrorReceiver);
  }
}

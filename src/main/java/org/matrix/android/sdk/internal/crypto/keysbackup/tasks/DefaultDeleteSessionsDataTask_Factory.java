/*
 * Provides DefaultDeleteSessionsDataTask through Dagger's Factory contract. The factory stores a
 * provider for the keys API and one for the global error receiver. Every get() pulls from both and
 * passes them, API first, to newInstance, which constructs the task.
 */
package org.matrix.android.sdk.internal.crypto.keysbackup.tasks;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.matrix.android.sdk.internal.crypto.keysbackup.api.RoomKeysApi;
import org.matrix.android.sdk.internal.network.GlobalErrorReceiver;

public final class DefaultDeleteSessionsDataTask_Factory implements Factory<DefaultDeleteSessionsDataTask> {
  private final Provider<RoomKeysApi> roomKeysApiProvider;

  /**
   * Paired with the API provider. Both are read together on each get(), so neither value is held
   * by the factory itself.
   */
  private final Provider<GlobalErrorReceiver> globalErrorReceiverProvider;

  public DefaultDeleteSessionsDataTask_Factory(Provider<RoomKeysApi> roomKeysApiProvider,
      Provider<GlobalErrorReceiver> globalErrorReceiverProvider) {
    this.roomKeysApiProvider = roomKeysApiProvider;
    this.globalErrorReceiverProvider = globalErrorReceiverProvider;
  }

  @Override
  public DefaultDeleteSessionsDataTask get() {
    return newInstance(roomKeysApiProvider.get(), globalErrorReceiverProvider.get());
  }

  public static DefaultDeleteSessionsDataTask_Factory create(
      Provider<RoomKeysApi> roomKeysApiProvider,
      Provider<GlobalErrorReceiver> globalErrorReceiverProvider) {
    return new DefaultDeleteSessionsDataTask_Factory(roomKeysApiProvider, globalErrorReceiverProvider);
  }

  /**
   * Direct construction path that needs no providers; the parameters are passed straight to the
   * task constructor in the same order.
   */
  public static DefaultDeleteSessionsDataTask newInstance(RoomKeysApi roomKeysApi,
      GlobalErrorReceiver globalErrorReceiver) {
    return new DefaultDeleteSessionsDataTask(roomKeysApi, globalErrorReceiver);
  }
}

/*
 * Produces DefaultStoreRoomSessionsDataTask instances. The factory stores two providers, and
 * nothing is resolved until get(). That method asks each provider for its value and passes the
 * pair to newInstance, which holds the single constructor call for the task.
 */
package org.matrix.android.sdk.internal.crypto.keysbackup.tasks;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.matrix.android.sdk.internal.crypto.keysbackup.api.RoomKeysApi;
import org.matrix.android.sdk.internal.network.GlobalErrorReceiver;

public final class DefaultStoreRoomSessionsDataTask_Factory implements Factory<DefaultStoreRoomSessionsDataTask> {
  private final Provider<RoomKeysApi> roomKeysApiProvider;

  /**
   * Read on every get(), alongside the API provider; the factory keeps neither resolved value.
   */
  private final Provider<GlobalErrorReceiver> globalErrorReceiverProvider;

  public DefaultStoreRoomSessionsDataTask_Factory(Provider<RoomKeysApi> roomKeysApiProvider,
      Provider<GlobalErrorReceiver> globalErrorReceiverProvider) {
    this.roomKeysApiProvider = roomKeysApiProvider;
    this.globalErrorReceiverProvider = globalErrorReceiverProvider;
  }

  @Override
  public DefaultStoreRoomSessionsDataTask get() {
    return newInstance(roomKeysApiProvider.get(), globalErrorReceiverProvider.get());
  }

  public static DefaultStoreRoomSessionsDataTask_Factory create(
      Provider<RoomKeysApi> roomKeysApiProvider,
      Provider<GlobalErrorReceiver> globalErrorReceiverProvider) {
    return new DefaultStoreRoomSessionsDataTask_Factory(roomKeysApiProvider, globalErrorReceiverProvider);
  }

  /**
   * Builds the task from ready dependencies without providers; the order, API then error receiver,
   * has to match the constructor.
   */
  public static DefaultStoreRoomSessionsDataTask newInstance(RoomKeysApi roomKeysApi,
      GlobalErrorReceiver globalErrorReceiver) {
    return new DefaultStoreRoomSessionsDataTask(roomKeysApi, globalErrorReceiver);
  }
}

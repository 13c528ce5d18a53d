/*
 * Builds DefaultGetRoomSessionDataTask objects on request. The factory keeps a provider for the
 * keys API and one for the error receiver, and reads both inside get(). The results go to
 * newInstance, which is where the task constructor is actually called.
 */
package org.matrix.android.sdk.internal.crypto.keysbackup.tasks;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.matrix.android.sdk.internal.crypto.keysbackup.api.RoomKeysApi;
import org.matrix.android.sdk.internal.network.GlobalErrorReceiver;

public final class DefaultGetRoomSessionDataTask_Factory implements Factory<DefaultGetRoomSessionDataTask> {
  private final Provider<RoomKeysApi> roomKeysApiProvider;

  private final Provider<GlobalErrorReceiver> globalErrorReceiverProvider;

  public DefaultGetRoomSessionDataTask_Factory(Provider<RoomKeysApi> roomKeysApiProvider,
      Provider<GlobalErrorReceiver> globalErrorReceiverProvider) {
    this.roomKeysApiProvider = roomKeysApiProvider;
    this.globalErrorReceiverProvider = globalErrorReceiverProvider;
  }

  @Override
  public DefaultGetRoomSessionDataTask get() {
    // The API provider is read before the error receiver here, and the values are passed in that
    // order; a new task comes back on every call.
    return newInstance(roomKeysApiProvider.get(), globalErrorReceiverProvider.get());
  }

  public static DefaultGetRoomSessionDataTask_Factory create(
      Provider<RoomKeysApi> roomKeysApiProvider,
      Provider<GlobalErrorReceiver> globalErrorReceiverProvider) {
    return new DefaultGetRoomSessionDataTask_Factory(roomKeysApiProvider, globalErrorReceiverProvider);
  }

  /**
   * Builds the task straight from ready dependencies, skipping the providers; the API comes first,
   * matching the constructor.
   */
  public static DefaultGetRoomSessionDataTask newInstance(RoomKeysApi roomKeysApi,
      GlobalErrorReceiver globalErrorReceiver) {
    return new DefaultGetRoomSessionDataTask(roomKeysApi, globalErrorReceiver);
  }
}

/*
 * Builds DefaultStoreSessionsDataTask objects for injection. Two providers are captured at
 * construction. On each get(), both are resolved and handed to newInstance, which calls the task
 * constructor, so each request gets a fresh task.
 */
package org.matrix.android.sdk.internal.crypto.keysbackup.tasks;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.matrix.android.sdk.internal.crypto.keysbackup.api.RoomKeysApi;
import org.matrix.android.sdk.internal.network.GlobalErrorReceiver;

public final class DefaultStoreSessionsDataTask_Factory implements Factory<DefaultStoreSessionsDataTask> {
  private final Provider<RoomKeysApi> roomKeysApiProvider;

  private final Provider<GlobalErrorReceiver> globalErrorReceiverProvider;

  public DefaultStoreSessionsDataTask_Factory(Provider<RoomKeysApi> roomKeysApiProvider,
      Provider<GlobalErrorReceiver> globalErrorReceiverProvider) {
    this.roomKeysApiProvider = roomKeysApiProvider;
    this.globalErrorReceiverProvider = globalErrorReceiverProvider;
  }

  @Override
  public DefaultStoreSessionsDataTask get() {
    // No caching happens here: every call reads both providers and makes a new task.
    return newInstance(roomKeysApiProvider.get(), globalErrorReceiverProvider.get());
  }

  public static DefaultStoreSessionsDataTask_Factory create(
      Provider<RoomKeysApi> roomKeysApiProvider,
      Provider<GlobalErrorReceiver> globalErrorReceiverProvider) {
    // Only wraps the given providers in a new factory; neither provider is called at this point.
    return new DefaultStoreSessionsDataTask_Factory(roomKeysApiProvider, globalErrorReceiverProvider);
  }

  public static DefaultStoreSessionsDataTask newInstance(RoomKeysApi roomKeysApi,
      GlobalErrorReceiver globalErrorReceiver) {
    return new DefaultStoreSessionsDataTask(roomKeysApi, globalErrorReceiver);
  }
}

/*
 * Builds DefaultGetUploadsTask objects for Dagger from four providers fixed at construction: a
 * room API, a sync token store, a Monarchy instance and a global error receiver. Each get() call
 * asks all four in that order and hands the results to newInstance, which calls the task's
 * constructor with the same argument order. The public constructor and create are two equal ways
 * to make the factory. newInstance skips the providers for callers that already hold the
 * dependencies.
 */
package org.matrix.android.sdk.internal.session.room.uploads;

import dagger.internal.Factory;

import javax.inject.Provider;

import monarchy.Monarchy;

import org.matrix.android.sdk.internal.network.GlobalErrorReceiver;
import org.matrix.android.sdk.internal.session.room.RoomAPI;
import org.matrix.android.sdk.internal.session.sync.SyncTokenStore;

public final class DefaultGetUploadsTask_Factory implements Factory<DefaultGetUploadsTask> {
  private final Provider<RoomAPI> roomAPIProvider;

  private final Provider<SyncTokenStore> tokenStoreProvider;

  private final Provider<Monarchy> monarchyProvider;

  private final Provider<GlobalErrorReceiver> globalErrorReceiverProvider;

  public DefaultGetUploadsTask_Factory(Provider<RoomAPI> roomAPIProvider,
      Provider<SyncTokenStore> tokenStoreProvider, Provider<Monarchy> monarchyProvider,
      Provider<GlobalErrorReceiver> globalErrorReceiverProvider) {
    this.roomAPIProvider = roomAPIProvider;
    this.tokenStoreProvider = tokenStoreProvider;
    this.monarchyProvider = monarchyProvider;
    this.globalErrorReceiverProvider = globalErrorReceiverProvider;
  }

  @Override
  public DefaultGetUploadsTask get() {
    // The four arguments all have different types, so any mismatch with newInstance's parameter
    // order fails at compile time.
    return newInstance(roomAPIProvider.get(), tokenStoreProvider.get(), monarchyProvider.get(), globalErrorReceiverProvider.get());
  }

  public static DefaultGetUploadsTask_Factory create(Provider<RoomAPI> roomAPIProvider,
      Provider<SyncTokenStore> tokenStoreProvider, Provider<Monarchy> monarchyProvider,
      Provider<GlobalErrorReceiver> globalErrorReceiverProvider) {
    return new DefaultGetUploadsTask_Factory(roomAPIProvider, tokenStoreProvider, monarchyProvider, globalErrorReceiverProvider);
  }

  public static DefaultGetUploadsTask newInstance(RoomAPI roomAPI, SyncTokenStore tokenStore,
      Monarchy monarchy, GlobalErrorReceiver globalErrorReceiver) {
    return new DefaultGetUploadsTask(roomAPI, tokenStore, monarchy, globalErrorReceiver);
  }
}

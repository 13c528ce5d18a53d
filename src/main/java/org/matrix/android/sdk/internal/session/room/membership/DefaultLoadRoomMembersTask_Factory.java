/*
 * Builds DefaultLoadRoomMembersTask instances for Dagger from ten providers, one per constructor
 * argument. create stores the providers in a new factory. get pulls a current value from each
 * provider and passes them to newInstance, which calls the constructor directly, so other code can
 * also build the task without providers. The CryptoService dependency is the one exception: it is
 * handed over as a Lazy, so it is not obtained when the task is built.
 */
package org.matrix.android.sdk.internal.session.room.membership;

import dagger.internal.Factory;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import org.matrix.android.sdk.api.session.crypto.CryptoService;
import org.matrix.android.sdk.internal.crypto.CryptoSessionInfoProvider;
import org.matrix.android.sdk.internal.network.GlobalErrorReceiver;
import org.matrix.android.sdk.internal.session.room.RoomAPI;
import org.matrix.android.sdk.internal.session.room.RoomDataSource;
import org.matrix.android.sdk.internal.session.room.summary.RoomSummaryUpdater;
import org.matrix.android.sdk.internal.session.sync.SyncTokenStore;
import org.matrix.android.sdk.internal.util.time.Clock;

import monarchy.Monarchy;
import dagger.Lazy;

/**
 * Each get call builds a new task; the only state here is the providers, which are fixed at
 * construction and are not called until get runs.
 */
public final class DefaultLoadRoomMembersTask_Factory implements Factory<DefaultLoadRoomMembersTask> {
  private final Provider<RoomAPI> roomAPIProvider;

  private final Provider<Monarchy> monarchyProvider;

  private final Provider<RoomDataSource> roomDataSourceProvider;

  private final Provider<SyncTokenStore> syncTokenStoreProvider;

  private final Provider<RoomSummaryUpdater> roomSummaryUpdaterProvider;

  private final Provider<RoomMemberEventHandler> roomMemberEventHandlerProvider;

  private final Provider<CryptoSessionInfoProvider> cryptoSessionInfoProvider;

  /**
   * Kept as a provider rather than a value so get can wrap it in a Lazy instead of resolving the
   * crypto service up front.
   */
  private final Provider<CryptoService> cryptoServiceProvider;

  private final Provider<GlobalErrorReceiver> globalErrorReceiverProvider;

  private final Provider<Clock> clockProvider;

  /**
   * Only assigns the fields; no provider is called here, so nothing is resolved until get.
   */
  public DefaultLoadRoomMembersTask_Factory(Provider<RoomAPI> roomAPIProvider,
      Provider<Monarchy> monarchyProvider, Provider<RoomDataSource> roomDataSourceProvider,
      Provider<SyncTokenStore> syncTokenStoreProvider,
      Provider<RoomSummaryUpdater> roomSummaryUpdaterProvider,
      Provider<RoomMemberEventHandler> roomMemberEventHandlerProvider,
      Provider<CryptoSessionInfoProvider> cryptoSessionInfoProvider,
      Provider<CryptoService> cryptoServiceProvider,
      Provider<GlobalErrorReceiver> globalErrorReceiverProvider, Provider<Clock> clockProvider) {
    this.roomAPIProvider = roomAPIProvider;
    this.monarchyProvider = monarchyProvider;
    this.roomDataSourceProvider = roomDataSourceProvider;
    this.syncTokenStoreProvider = syncTokenStoreProvider;
    this.roomSummaryUpdaterProvider = roomSummaryUpdaterProvider;
    this.roomMemberEventHandlerProvider = roomMemberEventHandlerProvider;
    this.cryptoSessionInfoProvider = cryptoSessionInfoProvider;
    this.cryptoServiceProvider = cryptoServiceProvider;
    this.globalErrorReceiverProvider = globalErrorReceiverProvider;
    this.clockProvider = clockProvider;
  }

  @Override
  public DefaultLoadRoomMembersTask get() {
    // Arguments are passed by position and must stay in the constructor's order. DoubleCheck.lazy
    // returns a Lazy that calls cryptoServiceProvider at most once, on its first get, and then
    // caches the result; a new Lazy is made on every call, so each task has its own cache.
    return newInstance(roomAPIProvider.get(), monarchyProvider.get(), roomDataSourceProvider.get(), syncTokenStoreProvider.get(), roomSummaryUpdaterProvider.get(), roomMemberEventHandlerProvider.get(), cryptoSessionInfoProvider.get(), DoubleCheck.lazy(cryptoServiceProvider), globalErrorReceiverProvider.get(), clockProvider.get());
  }

  /**
   * Static entry point for wiring the graph; it just forwards the providers to the constructor.
   */
  public static DefaultLoadRoomMembersTask_Factory create(Provider<RoomAPI> roomAPIProvider,
      Provider<Monarchy> monarchyProvider, Provider<RoomDataSource> roomDataSourceProvider,
      Provider<SyncTokenStore> syncTokenStoreProvider,
      Provider<RoomSummaryUpdater> roomSummaryUpdaterProvider,
      Provider<RoomMemberEventHandler> roomMemberEventHandlerProvider,
      Provider<CryptoSessionInfoProvider> cryptoSessionInfoProvider,
      Provider<CryptoService> cryptoServiceProvider,
      Provider<GlobalErrorReceiver> globalErrorReceiverProvider, Provider<Clock> clockProvider) {
    return new DefaultLoadRoomMembersTask_Factory(roomAPIProvider, monarchyProvider, roomDataSourceProvider, syncTokenStoreProvider, roomSummaryUpdaterProvider, roomMemberEventHandlerProvider, cryptoSessionInfoProvider, cryptoServiceProvider, globalErrorReceiverProvider, clockProvider);
  }

  /**
   * Takes plain values, plus the crypto service as a Lazy, and calls the task constructor in the
   * same argument order that get uses.
   */
  public static DefaultLoadRoomMembersTask newInstance(RoomAPI roomAPI, Monarchy monarchy,
      RoomDataSource roomDataSource, SyncTokenStore syncTokenStore,
      RoomSummaryUpdater roomSummaryUpdater, RoomMemberEventHandler roomMemberEventHandler,
      CryptoSessionInfoProvider cryptoSessionInfoProvider, Lazy<CryptoService> cryptoService,
      GlobalErrorReceiver globalErrorReceiver, Clock clock) {
    return new DefaultLoadRoomMembersTask(roomAPI, monarchy, roomDataSource, syncTokenStore, roomSummaryUpdater, roomMemberEventHandler, cryptoSessionInfoProvider, cryptoService, globalErrorReceiver, clock);
  }
}

/*
 * Supplies SyncResponseHandler instances through Dagger's Factory interface from fourteen
 * dependencies, including the room, account-data and presence sync handlers, the crypto and
 * push-rule services and the token store. The constructor and create() store providers only. get()
 * resolves all fourteen in constructor order and passes them to newInstance, which invokes the
 * handler's constructor. Nothing is cached, so each get() yields a new handler with freshly
 * resolved dependencies.
 */
package org.matrix.android.sdk.internal.session.sync;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.matrix.android.sdk.api.MatrixConfiguration;
import org.matrix.android.sdk.api.session.crypto.CryptoService;
import org.matrix.android.sdk.api.session.pushrules.PushRuleService;
import org.matrix.android.sdk.internal.SessionManager;
import org.matrix.android.sdk.internal.session.SessionListeners;
import org.matrix.android.sdk.internal.session.pushrules.ProcessEventForPushTask;
import org.matrix.android.sdk.internal.session.sync.handler.PresenceSyncHandler;
import org.matrix.android.sdk.internal.session.sync.handler.SyncResponsePostTreatmentAggregatorHandler;
import org.matrix.android.sdk.internal.session.sync.handler.UserAccountDataSyncHandler;
import org.matrix.android.sdk.internal.session.sync.handler.room.RoomSyncHandler;
import org.matrix.android.sdk.internal.util.time.Clock;

import monarchy.Monarchy;

public final class SyncResponseHandler_Factory implements Factory<SyncResponseHandler> {
  private final Provider<Monarchy> monarchyProvider;

  /**
   * Typed only as String, so any String provider would compile in this slot. Its position alone
   * makes the value reach the handler as the session id.
   */
  private final Provider<String> sessionIdProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<SessionListeners> sessionListenersProvider;

  private final Provider<RoomSyncHandler> roomSyncHandlerProvider;

  private final Provider<UserAccountDataSyncHandler> userAccountDataSyncHandlerProvider;

  private final Provider<SyncResponsePostTreatmentAggregatorHandler> aggregatorHandlerProvider;

  private final Provider<CryptoService> cryptoServiceProvider;

  /**
   * The same SyncTokenStore type that DefaultSyncTask_Factory and DefaultSyncService_Factory take.
   * SyncTokenStore_Factory builds a new store on each get(), so all three share one store only if
   * the component binds it that way.
   */
  private final Provider<SyncTokenStore> tokenStoreProvider;

  private final Provider<ProcessEventForPushTask> processEventForPushTaskProvider;

  private final Provider<PushRuleService> pushRuleServiceProvider;

  private final Provider<PresenceSyncHandler> presenceSyncHandlerProvider;

  private final Provider<Clock> clockProvider;

  private final Provider<MatrixConfiguration> matrixConfigurationProvider;

  /**
   * Only assigns fields. No provider is called, so creating the factory cannot trigger
   * construction of the crypto service or any sync handler.
   */
  public SyncResponseHandler_Factory(Provider<Monarchy> monarchyProvider,
      Provider<String> sessionIdProvider, Provider<SessionManager> sessionManagerProvider,
      Provider<SessionListeners> sessionListenersProvider,
      Provider<RoomSyncHandler> roomSyncHandlerProvider,
      Provider<UserAccountDataSyncHandler> userAccountDataSyncHandlerProvider,
      Provider<SyncResponsePostTreatmentAggregatorHandler> aggregatorHandlerProvider,
      Provider<CryptoService> cryptoServiceProvider, Provider<SyncTokenStore> tokenStoreProvider,
      Provider<ProcessEventForPushTask> processEventForPushTaskProvider,
      Provider<PushRuleService> pushRuleServiceProvider,
      Provider<PresenceSyncHandler> presenceSyncHandlerProvider, Provider<Clock> clockProvider,
      Provider<MatrixConfiguration> matrixConfigurationProvider) {
    this.monarchyProvider = monarchyProvider;
    this.sessionIdProvider = sessionIdProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.sessionListenersProvider = sessionListenersProvider;
    this.roomSyncHandlerProvider = roomSyncHandlerProvider;
    this.userAccountDataSyncHandlerProvider = userAccountDataSyncHandlerProvider;
    this.aggregatorHandlerProvider = aggregatorHandlerProvider;
    this.cryptoServiceProvider = cryptoServiceProvider;
    this.tokenStoreProvider = tokenStoreProvider;
    this.processEventForPushTaskProvider = processEventForPushTaskProvider;
    this.pushRuleServiceProvider = pushRuleServiceProvider;
    this.presenceSyncHandlerProvider = presenceSyncHandlerProvider;
    this.clockProvider = clockProvider;
    this.matrixConfigurationProvider = matrixConfigurationProvider;
  }

  @Override
  public SyncResponseHandler get() {
    // Arguments are evaluated left to right, so Monarchy is resolved first and MatrixConfiguration
    // last. A provider that throws aborts the call before the handler constructor runs, so no
    // handler is left partly built.
    return newInstance(monarchyProvider.get(), sessionIdProvider.get(), sessionManagerProvider.get(), sessionListenersProvider.get(), roomSyncHandlerProvider.get(), userAccountDataSyncHandlerProvider.get(), aggregatorHandlerProvider.get(), cryptoServiceProvider.get(), tokenStoreProvider.get(), processEventForPushTaskProvider.get(), pushRuleServiceProvider.get(), presenceSyncHandlerProvider.get(), clockProvider.get(), matrixConfigurationProvider.get());
  }

  /**
   * Equivalent to the constructor; each call creates a separate factory, even over identical
   * providers.
   */
  public static SyncResponseHandler_Factory create(Provider<Monarchy> monarchyProvider,
      Provider<String> sessionIdProvider, Provider<SessionManager> sessionManagerProvider,
      Provider<SessionListeners> sessionListenersProvider,
      Provider<RoomSyncHandler> roomSyncHandlerProvider,
      Provider<UserAccountDataSyncHandler> userAccountDataSyncHandlerProvider,
      Provider<SyncResponsePostTreatmentAggregatorHandler> aggregatorHandlerProvider,
      Provider<CryptoService> cryptoServiceProvider, Provider<SyncTokenStore> tokenStoreProvider,
      Provider<ProcessEventForPushTask> processEventForPushTaskProvider,
      Provider<PushRuleService> pushRuleServiceProvider,
      Provider<PresenceSyncHandler> presenceSyncHandlerProvider, Provider<Clock> clockProvider,
      Provider<MatrixConfiguration> matrixConfigurationProvider) {
    return new SyncResponseHandler_Factory(monarchyProvider, sessionIdProvider, sessionManagerProvider, sessionListenersProvider, roomSyncHandlerProvider, userAccountDataSyncHandlerProvider, aggregatorHandlerProvider, cryptoServiceProvider, tokenStoreProvider, processEventForPushTaskProvider, pushRuleServiceProvider, presenceSyncHandlerProvider, clockProvider, matrixConfigurationProvider);
  }

  /**
   * Direct path for callers that hold ready values. Arguments map by position onto the handler
   * constructor, and nothing here checks for null.
   */
  public static SyncResponseHandler newInstance(Monarchy monarchy, String sessionId,
      SessionManager sessionManager, SessionListeners sessionListeners,
      RoomSyncHandler roomSyncHandler, UserAccountDataSyncHandler userAccountDataSyncHandler,
      SyncResponsePostTreatmentAggregatorHandler aggregatorHandler, CryptoService cryptoService,
      SyncTokenStore tokenStore, ProcessEventForPushTask processEventForPushTask,
      PushRuleService pushRuleService, PresenceSyncHandler presenceSyncHandler, Clock clock,
      MatrixConfiguration matrixConfiguration) {
    return new SyncResponseHandler(monarchy, sessionId, sessionManager, sessionListeners, roomSyncHandler, userAccountDataSyncHandler, aggregatorHandler, cryptoService, tokenStore, processEventForPushTask, pushRuleService, presenceSyncHandler, clock, matrixConfiguration);
  }
}

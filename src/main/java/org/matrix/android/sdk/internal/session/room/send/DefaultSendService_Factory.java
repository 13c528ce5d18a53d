/*
 * Builds DefaultSendService objects that need a room ID known only at call time, plus nine
 * dependencies supplied by Dagger providers. The constructor and create only store the providers.
 * get(roomId) pulls one value from each provider on every call and passes them with the room ID to
 * newInstance, which calls the DefaultSendService constructor directly.
 * DefaultSendService_Factory_Impl wraps this class so callers see it as
 * DefaultSendService.Factory.
 */
package org.matrix.android.sdk.internal.session.room.send;

import javax.inject.Provider;

import org.matrix.android.sdk.internal.crypto.store.IMXCommonCryptoStore;
import org.matrix.android.sdk.internal.di.WorkManagerProvider;
import org.matrix.android.sdk.internal.session.room.send.queue.EventSenderProcessor;
import org.matrix.android.sdk.internal.session.workmanager.WorkManagerConfig;
import org.matrix.android.sdk.internal.task.TaskExecutor;

/**
 * Does not implement Dagger's Factory: its get takes a roomId, so it cannot match Factory's
 * no-argument get().
 */
public final class DefaultSendService_Factory {
  private final Provider<WorkManagerProvider> workManagerProvider;

  /**
   * The session ID arrives as a plain String and reaches DefaultSendService as the third
   * constructor argument, right after the room ID.
   */
  private final Provider<String> sessionIdProvider;

  private final Provider<LocalEchoEventFactory> localEchoEventFactoryProvider;

  private final Provider<IMXCommonCryptoStore> cryptoStoreProvider;

  private final Provider<TaskExecutor> taskExecutorProvider;

  private final Provider<LocalEchoRepository> localEchoRepositoryProvider;

  private final Provider<EventSenderProcessor> eventSenderProcessorProvider;

  private final Provider<CancelSendTracker> cancelSendTrackerProvider;

  private final Provider<WorkManagerConfig> workManagerConfigProvider;

  /**
   * Only stores the providers; nothing is resolved until get(roomId), so each service receives its
   * dependencies as they are at the moment it is created.
   */
  public DefaultSendService_Factory(Provider<WorkManagerProvider> workManagerProvider,
      Provider<String> sessionIdProvider,
      Provider<LocalEchoEventFactory> localEchoEventFactoryProvider,
      Provider<IMXCommonCryptoStore> cryptoStoreProvider,
      Provider<TaskExecutor> taskExecutorProvider,
      Provider<LocalEchoRepository> localEchoRepositoryProvider,
      Provider<EventSenderProcessor> eventSenderProcessorProvider,
      Provider<CancelSendTracker> cancelSendTrackerProvider,
      Provider<WorkManagerConfig> workManagerConfigProvider) {
    this.workManagerProvider = workManagerProvider;
    this.sessionIdProvider = sessionIdProvider;
    this.localEchoEventFactoryProvider = localEchoEventFactoryProvider;
    this.cryptoStoreProvider = cryptoStoreProvider;
    this.taskExecutorProvider = taskExecutorProvider;
    this.localEchoRepositoryProvider = localEchoRepositoryProvider;
    this.eventSenderProcessorProvider = eventSenderProcessorProvider;
    this.cancelSendTrackerProvider = cancelSendTrackerProvider;
    this.workManagerConfigProvider = workManagerConfigProvider;
  }

  /**
   * Static form of the constructor, taking the providers in the same order as the constructor and
   * the fields.
   */
  public static DefaultSendService_Factory create(
      Provider<WorkManagerProvider> workManagerProvider, Provider<String> sessionIdProvider,
      Provider<LocalEchoEventFactory> localEchoEventFactoryProvider,
      Provider<IMXCommonCryptoStore> cryptoStoreProvider,
      Provider<TaskExecutor> taskExecutorProvider,
      Provider<LocalEchoRepository> localEchoRepositoryProvider,
      Provider<EventSenderProcessor> eventSenderProcessorProvider,
      Provider<CancelSendTracker> cancelSendTrackerProvider,
      Provider<WorkManagerConfig> workManagerConfigProvider) {
    return new DefaultSendService_Factory(workManagerProvider, sessionIdProvider,
        localEchoEventFactoryProvider, cryptoStoreProvider, taskExecutorProvider,
        localEchoRepositoryProvider, eventSenderProcessorProvider, cancelSendTrackerProvider,
        workManagerConfigProvider);
  }

  /**
   * Builds a service from ready values with no providers involved; the room ID comes first, then
   * the dependencies in the same order that get passes them.
   */
  public static DefaultSendService newInstance(String roomId, WorkManagerProvider workManagerProvider,
      String sessionId, LocalEchoEventFactory localEchoEventFactory,
      IMXCommonCryptoStore cryptoStore, TaskExecutor taskExecutor,
      LocalEchoRepository localEchoRepository, EventSenderProcessor eventSenderProcessor,
      CancelSendTracker cancelSendTracker, WorkManagerConfig workManagerConfig) {
    return new DefaultSendService(roomId, workManagerProvider, sessionId, localEchoEventFactory, cryptoStore, taskExecutor, localEchoRepository, eventSenderProcessor, cancelSendTracker, workManagerConfig);
  }

  /**
   * Calls get() on all nine providers, in field order, for every room ID, so two calls with the
   * same room ID yield two separate services; whether the dependencies inside them are shared
   * depends only on what each provider returns.
   */
  public DefaultSendService get(String roomId) {
    return newInstance(roomId, workManagerProvider.get(), sessionIdProvider.get(), localEchoEventFactoryProvider.get(), cryptoStoreProvider.get(), taskExecutorProvider.get(), localEchoRepositoryProvider.get(), eventSenderProcessorProvider.get(), cancelSendTrackerProvider.get(), workManagerConfigProvider.get());
  }
}

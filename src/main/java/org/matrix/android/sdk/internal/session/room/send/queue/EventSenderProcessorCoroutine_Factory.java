/*
 * Builds EventSenderProcessorCoroutine for Dagger from five dependencies: the crypto store, the
 * session parameters, the queued task factory, the task executor and the queue memento. The
 * constructor and the static create only store the five providers. Each get call resolves all five
 * and passes the values by position to newInstance, which calls the constructor. QueueMemento and
 * QueuedTaskFactory are themselves built by factories in this package, so resolving them here can
 * build those objects too.
 */
package org.matrix.android.sdk.internal.session.room.send.queue;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.matrix.android.sdk.api.auth.data.SessionParams;
import org.matrix.android.sdk.internal.crypto.store.IMXCommonCryptoStore;
import org.matrix.android.sdk.internal.task.TaskExecutor;

public final class EventSenderProcessorCoroutine_Factory implements Factory<EventSenderProcessorCoroutine> {
  private final Provider<IMXCommonCryptoStore> cryptoStoreProvider;

  private final Provider<SessionParams> sessionParamsProvider;

  private final Provider<QueuedTaskFactory> queuedTaskFactoryProvider;

  private final Provider<TaskExecutor> taskExecutorProvider;

  private final Provider<QueueMemento> mementoProvider;

  public EventSenderProcessorCoroutine_Factory(Provider<IMXCommonCryptoStore> cryptoStoreProvider,
      Provider<SessionParams> sessionParamsProvider,
      Provider<QueuedTaskFactory> queuedTaskFactoryProvider,
      Provider<TaskExecutor> taskExecutorProvider, Provider<QueueMemento> mementoProvider) {
    this.cryptoStoreProvider = cryptoStoreProvider;
    this.sessionParamsProvider = sessionParamsProvider;
    this.queuedTaskFactoryProvider = queuedTaskFactoryProvider;
    this.taskExecutorProvider = taskExecutorProvider;
    this.mementoProvider = mementoProvider;
  }

  @Override
  public EventSenderProcessorCoroutine get() {
    // The providers are asked left to right, so if one throws, get fails before any later provider
    // is asked and before the constructor runs.
    return newInstance(cryptoStoreProvider.get(), sessionParamsProvider.get(),
        queuedTaskFactoryProvider.get(), taskExecutorProvider.get(), mementoProvider.get());
  }

  public static EventSenderProcessorCoroutine_Factory create(
      Provider<IMXCommonCryptoStore> cryptoStoreProvider,
      Provider<SessionParams> sessionParamsProvider,
      Provider<QueuedTaskFactory> queuedTaskFactoryProvider,
      Provider<TaskExecutor> taskExecutorProvider, Provider<QueueMemento> mementoProvider) {
    return new EventSenderProcessorCoroutine_Factory(cryptoStoreProvider, sessionParamsProvider,
        queuedTaskFactoryProvider, taskExecutorProvider, mementoProvider);
  }

  /**
   * Static builder for callers that already hold the five objects and need no providers.
   */
  public static EventSenderProcessorCoroutine newInstance(IMXCommonCryptoStore cryptoStore,
      SessionParams sessionParams, QueuedTaskFactory queuedTaskFactory,
      TaskExecutor taskExecutor, QueueMemento memento) {
    return new EventSenderProcessorCoroutine(cryptoStore, sessionParams, queuedTaskFactory,
        taskExecutor, memento);
  }
}

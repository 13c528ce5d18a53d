/*
 * Builds QueueMemento for Dagger from an Android Context, a session id string, the queued task
 * factory, the local echo repository and the crypto service. The constructor or create captures
 * the providers once. Every get call resolves all five and forwards the values, in that order,
 * through newInstance to the QueueMemento constructor.
 */
package org.matrix.android.sdk.internal.session.room.send.queue;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.matrix.android.sdk.api.session.crypto.CryptoService;
import org.matrix.android.sdk.internal.session.room.send.LocalEchoRepository;

public final class QueueMemento_Factory implements Factory<QueueMemento> {
  private final Provider<Context> contextProvider;

  /**
   * The session id comes from a provider of plain String, so get resolves it again on every call,
   * like the other dependencies, and passes it as the second constructor argument.
   */
  private final Provider<String> sessionIdProvider;

  private final Provider<QueuedTaskFactory> queuedTaskFactoryProvider;

  private final Provider<LocalEchoRepository> localEchoRepositoryProvider;

  private final Provider<CryptoService> cryptoServiceProvider;

  public QueueMemento_Factory(Provider<Context> contextProvider,
      Provider<String> sessionIdProvider, Provider<QueuedTaskFactory> queuedTaskFactoryProvider,
      Provider<LocalEchoRepository> localEchoRepositoryProvider,
      Provider<CryptoService> cryptoServiceProvider) {
    this.contextProvider = contextProvider;
    this.sessionIdProvider = sessionIdProvider;
    this.queuedTaskFactoryProvider = queuedTaskFactoryProvider;
    this.localEchoRepositoryProvider = localEchoRepositoryProvider;
    this.cryptoServiceProvider = cryptoServiceProvider;
  }

  @Override
  public QueueMemento get() {
    // If any provider throws, get fails before newInstance is reached, and providers later in the
    // list are not asked.
    return newInstance(contextProvider.get(), sessionIdProvider.get(),
        queuedTaskFactoryProvider.get(), localEchoRepositoryProvider.get(),
        cryptoServiceProvider.get());
  }

  public static QueueMemento_Factory create(Provider<Context> contextProvider,
      Provider<String> sessionIdProvider, Provider<QueuedTaskFactory> queuedTaskFactoryProvider,
      Provider<LocalEchoRepository> localEchoRepositoryProvider,
      Provider<CryptoService> cryptoServiceProvider) {
    return new QueueMemento_Factory(contextProvider, sessionIdProvider, queuedTaskFactoryProvider,
        localEchoRepositoryProvider, cryptoServiceProvider);
  }

  /**
   * Takes already-built dependencies, so callers outside Dagger can create a memento without any
   * providers.
   */
  public static QueueMemento newInstance(Context context, String sessionId,
      QueuedTaskFactory queuedTaskFactory, LocalEchoRepository localEchoRepository,
      CryptoService cryptoService) {
    return new QueueMemento(context, sessionId, queuedTaskFactory, localEchoRepository,
        cryptoService);
  }
}

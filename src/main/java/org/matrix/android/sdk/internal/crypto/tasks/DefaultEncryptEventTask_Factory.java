/*
 * Dagger factory for DefaultEncryptEventTask, which needs a LocalEchoRepository and a
 * CryptoService. create only stores the two providers. Each get resolves the repository
 * immediately but passes the CryptoService as a Lazy, and newInstance then calls the constructor,
 * so each get builds a new task.
 */
package org.matrix.android.sdk.internal.crypto.tasks;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

import dagger.Lazy;

import org.matrix.android.sdk.api.session.crypto.CryptoService;
import org.matrix.android.sdk.internal.session.room.send.LocalEchoRepository;

public final class DefaultEncryptEventTask_Factory implements Factory<DefaultEncryptEventTask> {
  private final Provider<LocalEchoRepository> localEchoRepositoryProvider;

  private final Provider<CryptoService> cryptoServiceProvider;

  public DefaultEncryptEventTask_Factory(Provider<LocalEchoRepository> localEchoRepositoryProvider,
      Provider<CryptoService> cryptoServiceProvider) {
    this.localEchoRepositoryProvider = localEchoRepositoryProvider;
    this.cryptoServiceProvider = cryptoServiceProvider;
  }

  @Override
  public DefaultEncryptEventTask get() {
    // Only the CryptoService goes through DoubleCheck.lazy. Its provider is called on the first
    // access to that Lazy and the result is reused afterwards, while the LocalEchoRepository is
    // fetched right away. Every get makes a new Lazy wrapper.
    return newInstance(localEchoRepositoryProvider.get(), DoubleCheck.lazy(cryptoServiceProvider));
  }

  public static DefaultEncryptEventTask_Factory create(
      Provider<LocalEchoRepository> localEchoRepositoryProvider,
      Provider<CryptoService> cryptoServiceProvider) {
    return new DefaultEncryptEventTask_Factory(localEchoRepositoryProvider, cryptoServiceProvider);
  }

  /**
   * Direct callers must pass the CryptoService already wrapped in a Lazy, matching what get
   * supplies.
   */
  public static DefaultEncryptEventTask newInstance(LocalEchoRepository localEchoRepository,
      Lazy<CryptoService> cryptoService) {
    return new DefaultEncryptEventTask(localEchoRepository, cryptoService);
  }
}

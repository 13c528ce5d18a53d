/*
 * Supplies LoadTokenUseCase to Dagger from two scheduler providers and a key-value storage
 * provider. Each get() call resolves all three providers anew and returns a fresh use case; the
 * static newInstance performs the same construction for callers that already hold the scheduler
 * and storage values, passing subscribeOn before observeOn.
 */
package app.chat.filetransfer;

import dagger.internal.Factory;

import javax.inject.Provider;

import io.reactivex.Scheduler;

import app.chat.KeyValueStorage;

public final class LoadTokenUseCaseFactory implements Factory<LoadTokenUseCase> {
  private final Provider<Scheduler> subscribeOnProvider;

  private final Provider<Scheduler> observeOnProvider;

  private final Provider<KeyValueStorage> tokenStoreProvider;

  public LoadTokenUseCaseFactory(Provider<Scheduler> subscribeOnProvider,
      Provider<Scheduler> observeOnProvider, Provider<KeyValueStorage> tokenStoreProvider) {
    this.subscribeOnProvider = subscribeOnProvider;
    this.observeOnProvider = observeOnProvider;
    this.tokenStoreProvider = tokenStoreProvider;
  }

  @Override
  public LoadTokenUseCase get() {
    return newInstance(subscribeOnProvider.get(), observeOnProvider.get(), tokenStoreProvider.get());
  }

  public static LoadTokenUseCase newInstance(Scheduler subscribeOn, Scheduler observeOn,
      KeyValueStorage tokenStore) {
    return new LoadTokenUseCase(subscribeOn, observeOn, tokenStore);
  }
}

/*
 * Supplies ResolveUrlUseCase to Dagger. Every get() call pulls the subscribe and observe
 * schedulers and the remote-files storage from their providers and builds a new use case;
 * newInstance is the same construction for values already resolved, with the first scheduler used
 * as subscribeOn and the second as observeOn.
 */
package app.chat.filetransfer;

import dagger.internal.Factory;

import javax.inject.Provider;

import io.reactivex.Scheduler;

import app.chat.KeyValueStorage;

public final class ResolveUrlUseCaseFactory implements Factory<ResolveUrlUseCase> {
  private final Provider<Scheduler> subscribeOnProvider;

  private final Provider<Scheduler> observeOnProvider;

  private final Provider<KeyValueStorage> remoteFilesProvider;

  public ResolveUrlUseCaseFactory(Provider<Scheduler> subscribeOnProvider,
      Provider<Scheduler> observeOnProvider, Provider<KeyValueStorage> remoteFilesProvider) {
    this.subscribeOnProvider = subscribeOnProvider;
    this.observeOnProvider = observeOnProvider;
    this.remoteFilesProvider = remoteFilesProvider;
  }

  @Override
  public ResolveUrlUseCase get() {
    return newInstance(subscribeOnProvider.get(), observeOnProvider.get(), remoteFilesProvider.get());
  }

  public static ResolveUrlUseCase newInstance(Scheduler subscribeOn, Scheduler observeOn,
      KeyValueStorage remoteFiles) {
    return new ResolveUrlUseCase(subscribeOn, observeOn, remoteFiles);
  }
}

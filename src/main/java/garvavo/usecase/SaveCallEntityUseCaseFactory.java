/*
 * Builds SaveCallEntityUseCase objects for Dagger. get() reads two schedulers and a
 * CallEntityListener from the three providers and hands them to newInstance, which calls the
 * constructor. No instance is cached here, so each get() yields a new use case. create only wraps
 * the providers.
 */
package garvavo.usecase;

import app.call.ui.CallEntityListener;
import dagger.internal.Factory;
import io.reactivex.Scheduler;
import javax.inject.Provider;

public final class SaveCallEntityUseCaseFactory implements Factory<SaveCallEntityUseCase> {
  private final Provider<Scheduler> subscribeOnProvider;
  private final Provider<Scheduler> observeOnProvider;
  private final Provider<CallEntityListener> repositoryProvider;

  public SaveCallEntityUseCaseFactory(Provider<Scheduler> subscribeOnProvider, Provider<Scheduler> observeOnProvider, Provider<CallEntityListener> repositoryProvider) {
    this.subscribeOnProvider = subscribeOnProvider;
    this.observeOnProvider = observeOnProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SaveCallEntityUseCase get() {
    // The providers are queried in constructor argument order on every call, so any reuse of
    // schedulers or listener depends on how those providers are scoped.
    return newInstance(subscribeOnProvider.get(), observeOnProvider.get(), repositoryProvider.get());
  }

  public static SaveCallEntityUseCaseFactory create(Provider<Scheduler> subscribeOnProvider, Provider<Scheduler> observeOnProvider, Provider<CallEntityListener> repositoryProvider) {
    return new SaveCallEntityUseCaseFactory(subscribeOnProvider, observeOnProvider, repositoryProvider);
  }

  /**
   * Lets callers build the use case from ready values without going through providers.
   */
  public static SaveCallEntityUseCase newInstance(Scheduler subscribeOn, Scheduler observeOn, CallEntityListener repository) {
    return new SaveCallEntityUseCase(subscribeOn, observeOn, repository);
  }
}

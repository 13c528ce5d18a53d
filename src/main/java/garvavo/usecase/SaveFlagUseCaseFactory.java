/*
 * Dagger factory for SaveFlagUseCase, wired like the call-entity factory but with a CallManager as
 * the third dependency. Each get() pulls fresh values from all three providers and builds a new
 * use case through newInstance.
 */
package garvavo.usecase;

import app.call.core.CallManager;
import dagger.internal.Factory;
import io.reactivex.Scheduler;
import javax.inject.Provider;

public final class SaveFlagUseCaseFactory implements Factory<SaveFlagUseCase> {
  private final Provider<Scheduler> subscribeOnProvider;
  private final Provider<Scheduler> observeOnProvider;
  private final Provider<CallManager> repositoryProvider;

  public SaveFlagUseCaseFactory(Provider<Scheduler> subscribeOnProvider, Provider<Scheduler> observeOnProvider, Provider<CallManager> repositoryProvider) {
    this.subscribeOnProvider = subscribeOnProvider;
    this.observeOnProvider = observeOnProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SaveFlagUseCase get() {
    // Nothing is stored between calls, so two get() calls return two distinct use cases.
    return newInstance(subscribeOnProvider.get(), observeOnProvider.get(), repositoryProvider.get());
  }

  public static SaveFlagUseCaseFactory create(Provider<Scheduler> subscribeOnProvider, Provider<Scheduler> observeOnProvider, Provider<CallManager> repositoryProvider) {
    return new SaveFlagUseCaseFactory(subscribeOnProvider, observeOnProvider, repositoryProvider);
  }

  /**
   * The direct construction path; get() goes through it, so both paths create the object the same
   * way.
   */
  public static SaveFlagUseCase newInstance(Scheduler subscribeOn, Scheduler observeOn, CallManager repository) {
    return new SaveFlagUseCase(subscribeOn, observeOn, repository);
  }
}

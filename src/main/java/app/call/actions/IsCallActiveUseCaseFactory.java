/*
 * Dagger factory for IsCallActiveUseCase holding providers for two schedulers and the call
 * manager. get() reads each provider once and builds a new use case through newInstance; create
 * and the constructor only store the providers.
 */
package app.call.actions;

import io.reactivex.Scheduler;

import app.call.core.CallManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class IsCallActiveUseCaseFactory implements Factory<IsCallActiveUseCase> {

  private final Provider<Scheduler> subscribeOnProvider;
  private final Provider<Scheduler> observeOnProvider;
  private final Provider<CallManager> callManagerProvider;

  /**
   * Both scheduler providers share one type, so their order decides which scheduler the use case
   * subscribes on and which it observes on.
   */
  public IsCallActiveUseCaseFactory(Provider<Scheduler> subscribeOnProvider, Provider<Scheduler> observeOnProvider, Provider<CallManager> callManagerProvider) {
    this.subscribeOnProvider = subscribeOnProvider;
    this.observeOnProvider = observeOnProvider;
    this.callManagerProvider = callManagerProvider;
  }

  @Override
  public IsCallActiveUseCase get() {
    return newInstance(subscribeOnProvider.get(), observeOnProvider.get(), callManagerProvider.get());
  }

  public static IsCallActiveUseCaseFactory create(Provider<Scheduler> subscribeOnProvider, Provider<Scheduler> observeOnProvider, Provider<CallManager> callManagerProvider) {
    return new IsCallActiveUseCaseFactory(subscribeOnProvider, observeOnProvider, callManagerProvider);
  }

  public static IsCallActiveUseCase newInstance(Scheduler subscribeOn,
      Scheduler observeOn, CallManager callManager) {
    return new IsCallActiveUseCase(subscribeOn, observeOn, callManager);
  }
}

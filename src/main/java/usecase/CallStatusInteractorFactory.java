/*
 * Creates CallStatusInteractor instances for Dagger. On every get() it takes the subscribe
 * Scheduler, observe Scheduler and CallManager from providers, while newInstance takes them as
 * plain values.
 */
package usecase;

import app.call.core.CallManager;
import dagger.internal.Factory;
import io.reactivex.Scheduler;
import javax.inject.Provider;

public final class CallStatusInteractorFactory implements Factory<CallStatusInteractor> {
  private final Provider<Scheduler> subscribeSchedulerProvider;
  private final Provider<Scheduler> observeSchedulerProvider;
  private final Provider<CallManager> callProvider;

  public CallStatusInteractorFactory(Provider<Scheduler> subscribeSchedulerProvider, Provider<Scheduler> observeSchedulerProvider, Provider<CallManager> callProvider) {
    this.subscribeSchedulerProvider = subscribeSchedulerProvider;
    this.observeSchedulerProvider = observeSchedulerProvider;
    this.callProvider = callProvider;
  }

  @Override
  public CallStatusInteractor get() {
    // Providers are read in the order subscribe, observe, call, and this factory never caches the
    // result.
    return newInstance(subscribeSchedulerProvider.get(), observeSchedulerProvider.get(), callProvider.get());
  }

  public static CallStatusInteractorFactory create(Provider<Scheduler> subscribeSchedulerProvider, Provider<Scheduler> observeSchedulerProvider, Provider<CallManager> callProvider) {
    return new CallStatusInteractorFactory(subscribeSchedulerProvider, observeSchedulerProvider, callProvider);
  }

  /**
   * Takes values rather than providers, so it can build an interactor without Dagger; the two
   * Scheduler arguments must not be swapped, as their types cannot catch it.
   */
  public static CallStatusInteractor newInstance(Scheduler subscribeScheduler, Scheduler observeScheduler, CallManager call) {
    return new CallStatusInteractor(subscribeScheduler, observeScheduler, call);
  }
}

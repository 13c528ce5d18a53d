/*
 * Dagger factory that builds a CallDurationTimer from two Scheduler providers and a CallManager
 * provider, either through get() or, bypassing the providers, through newInstance.
 */
package usecase;

import app.call.core.CallManager;
import dagger.internal.Factory;
import io.reactivex.Scheduler;
import javax.inject.Provider;

public final class CallDurationTimerFactory implements Factory<CallDurationTimer> {
  private final Provider<Scheduler> subscribeSchedulerProvider;
  private final Provider<Scheduler> observeSchedulerProvider;
  private final Provider<CallManager> callProvider;

  public CallDurationTimerFactory(Provider<Scheduler> subscribeSchedulerProvider, Provider<Scheduler> observeSchedulerProvider, Provider<CallManager> callProvider) {
    this.subscribeSchedulerProvider = subscribeSchedulerProvider;
    this.observeSchedulerProvider = observeSchedulerProvider;
    this.callProvider = callProvider;
  }

  @Override
  public CallDurationTimer get() {
    // Each call asks every provider once and constructs a fresh timer. Nothing is cached here, so
    // sharing depends only on what the providers return.
    return newInstance(subscribeSchedulerProvider.get(), observeSchedulerProvider.get(), callProvider.get());
  }

  public static CallDurationTimerFactory create(Provider<Scheduler> subscribeSchedulerProvider, Provider<Scheduler> observeSchedulerProvider, Provider<CallManager> callProvider) {
    return new CallDurationTimerFactory(subscribeSchedulerProvider, observeSchedulerProvider, callProvider);
  }

  /**
   * Argument order is subscribe scheduler, observe scheduler, call; the two Scheduler values share
   * a type, so swapping them still compiles.
   */
  public static CallDurationTimer newInstance(Scheduler subscribeScheduler, Scheduler observeScheduler, CallManager call) {
    return new CallDurationTimer(subscribeScheduler, observeScheduler, call);
  }
}

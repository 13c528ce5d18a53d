/*
 * Builds CallEndAction objects for Dagger: get() pulls a subscribe Scheduler, an observe Scheduler
 * and a CallManager from the stored providers and hands them to newInstance.
 */
package usecase;

import app.call.core.CallManager;
import dagger.internal.Factory;
import io.reactivex.Scheduler;
import javax.inject.Provider;

public final class CallEndActionFactory implements Factory<CallEndAction> {
  private final Provider<Scheduler> subscribeSchedulerProvider;
  private final Provider<Scheduler> observeSchedulerProvider;
  private final Provider<CallManager> callProvider;

  public CallEndActionFactory(Provider<Scheduler> subscribeSchedulerProvider, Provider<Scheduler> observeSchedulerProvider, Provider<CallManager> callProvider) {
    this.subscribeSchedulerProvider = subscribeSchedulerProvider;
    this.observeSchedulerProvider = observeSchedulerProvider;
    this.callProvider = callProvider;
  }

  @Override
  public CallEndAction get() {
    // No instance is kept, so every get() yields a separate CallEndAction; the providers are read
    // in constructor order each time.
    return newInstance(subscribeSchedulerProvider.get(), observeSchedulerProvider.get(), callProvider.get());
  }

  public static CallEndActionFactory create(Provider<Scheduler> subscribeSchedulerProvider, Provider<Scheduler> observeSchedulerProvider, Provider<CallManager> callProvider) {
    return new CallEndActionFactory(subscribeSchedulerProvider, observeSchedulerProvider, callProvider);
  }

  /**
   * Both Scheduler parameters have the same type, so a caller that swaps subscribe and observe
   * gets no compile error.
   */
  public static CallEndAction newInstance(Scheduler subscribeScheduler, Scheduler observeScheduler, CallManager call) {
    return new CallEndAction(subscribeScheduler, observeScheduler, call);
  }
}

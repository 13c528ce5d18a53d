/*
 * Dagger factory for CallRecordAction: the three providers stored at construction are read on each
 * get(), and newInstance passes their values straight to the constructor.
 */
package usecase;

import app.call.core.CallManager;
import dagger.internal.Factory;
import io.reactivex.Scheduler;
import javax.inject.Provider;

public final class CallRecordActionFactory implements Factory<CallRecordAction> {
  private final Provider<Scheduler> subscribeSchedulerProvider;
  private final Provider<Scheduler> observeSchedulerProvider;
  private final Provider<CallManager> callProvider;

  public CallRecordActionFactory(Provider<Scheduler> subscribeSchedulerProvider, Provider<Scheduler> observeSchedulerProvider, Provider<CallManager> callProvider) {
    this.subscribeSchedulerProvider = subscribeSchedulerProvider;
    this.observeSchedulerProvider = observeSchedulerProvider;
    this.callProvider = callProvider;
  }

  @Override
  public CallRecordAction get() {
    // A fresh CallRecordAction comes back from every call; whether the schedulers or the
    // CallManager are shared rests with the providers.
    return newInstance(subscribeSchedulerProvider.get(), observeSchedulerProvider.get(), callProvider.get());
  }

  /**
   * Same as calling the constructor: it only stores the providers and reads none of them yet.
   */
  public static CallRecordActionFactory create(Provider<Scheduler> subscribeSchedulerProvider, Provider<Scheduler> observeSchedulerProvider, Provider<CallManager> callProvider) {
    return new CallRecordActionFactory(subscribeSchedulerProvider, observeSchedulerProvider, callProvider);
  }

  public static CallRecordAction newInstance(Scheduler subscribeScheduler, Scheduler observeScheduler, CallManager call) {
    return new CallRecordAction(subscribeScheduler, observeScheduler, call);
  }
}

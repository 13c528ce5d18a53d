/*
 * Supplies MuteAction objects to Dagger from a subscribe Scheduler provider, an observe Scheduler
 * provider and a CallManager provider.
 */
package usecase;

import app.call.core.CallManager;
import dagger.internal.Factory;
import io.reactivex.Scheduler;
import javax.inject.Provider;

public final class MuteActionFactory implements Factory<MuteAction> {
  private final Provider<Scheduler> subscribeSchedulerProvider;
  private final Provider<Scheduler> observeSchedulerProvider;
  private final Provider<CallManager> callProvider;

  public MuteActionFactory(Provider<Scheduler> subscribeSchedulerProvider, Provider<Scheduler> observeSchedulerProvider, Provider<CallManager> callProvider) {
    this.subscribeSchedulerProvider = subscribeSchedulerProvider;
    this.observeSchedulerProvider = observeSchedulerProvider;
    this.callProvider = callProvider;
  }

  @Override
  public MuteAction get() {
    // Every call reads all three providers and returns a new MuteAction.
    return newInstance(subscribeSchedulerProvider.get(), observeSchedulerProvider.get(), callProvider.get());
  }

  /**
   * Stores the providers without reading them, so nothing is resolved until get() runs.
   */
  public static MuteActionFactory create(Provider<Scheduler> subscribeSchedulerProvider, Provider<Scheduler> observeSchedulerProvider, Provider<CallManager> callProvider) {
    return new MuteActionFactory(subscribeSchedulerProvider, observeSchedulerProvider, callProvider);
  }

  /**
   * Order is subscribe, observe, call; with two Scheduler parameters of the same type, a swap
   * compiles unnoticed.
   */
  public static MuteAction newInstance(Scheduler subscribeScheduler, Scheduler observeScheduler, CallManager call) {
    return new MuteAction(subscribeScheduler, observeScheduler, call);
  }
}

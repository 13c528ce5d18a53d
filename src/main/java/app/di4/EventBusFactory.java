/*
 * Dagger factory that builds a MessageProcessor through AppModule.provideChatSessionImpl,
 * combining a SelectionCallback, a Scheduler and an ErrorObserverFactory. All three providers are
 * resolved on each get, in the order events, clock, error reporter, before the module method runs,
 * and no result is kept between calls.
 */
package app.di4;

import app.chat.MessageProcessor;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import error.ErrorObserverFactory;
import javax.inject.Provider;
import garvavo.repository.SelectionCallback;
import io.reactivex.Scheduler;

public final class EventBusFactory implements Factory<MessageProcessor> {
  public final AppModule module;

  public final Provider<SelectionCallback> eventsProvider;

  /**
   * Supplies the Scheduler passed to the module as its clock argument.
   */
  public final Provider<Scheduler> clockProvider;

  public final Provider<ErrorObserverFactory> errorReporterProvider;

  public EventBusFactory(AppModule module, Provider<SelectionCallback> eventsProvider,
      Provider<Scheduler> clockProvider, Provider<ErrorObserverFactory> errorReporterProvider) {
    this.module = module;
    this.eventsProvider = eventsProvider;
    this.clockProvider = clockProvider;
    this.errorReporterProvider = errorReporterProvider;
  }

  public static EventBusFactory create(AppModule module,
      Provider<SelectionCallback> eventsProvider, Provider<Scheduler> clockProvider,
      Provider<ErrorObserverFactory> errorReporterProvider) {
    return new EventBusFactory(module, eventsProvider, clockProvider, errorReporterProvider);
  }

  public static MessageProcessor provideEventBus(AppModule instance,
      SelectionCallback events, Scheduler clock, ErrorObserverFactory errorReporter) {
    // The null check here covers both get and direct static callers; a null MessageProcessor from
    // the module surfaces as a NullPointerException at injection time.
    return Preconditions.checkNotNullFromProvides(instance.provideChatSessionImpl(events, clock, errorReporter));
  }

  @Override
  public MessageProcessor get() {
    return provideEventBus(module, eventsProvider.get(), clockProvider.get(), errorReporterProvider.get());
  }
}

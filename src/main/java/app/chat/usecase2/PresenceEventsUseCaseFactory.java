/*
 * Dagger factory that turns five providers into a PresenceEventsUseCase. The providers are stored
 * at construction and only asked for their values inside get(). A binding that is missing or still
 * null in the graph therefore fails on first use, not when the factory is made. Each get() also
 * yields a separate use case.
 */
package app.chat.usecase2;

import app.chat.ChatSessionCache;
import app.chat.MessageProcessor;
import dagger.internal.Factory;
import garvavo.repository.ChatSubscription;
import io.reactivex.Scheduler;
import javax.inject.Provider;

public final class PresenceEventsUseCaseFactory implements Factory<PresenceEventsUseCase> {
  /**
   * DaggerAppComponent passes the io scheduler for the subscribe slot and the main scheduler for
   * the observe slot. Swapping the two arguments would still compile, since both are
   * Provider<Scheduler>.
   */
  private final Provider<Scheduler> subscribeSchedulerProvider;
  private final Provider<Scheduler> observeSchedulerProvider;
  private final Provider<ChatSessionCache> sessionStoreProvider;
  private final Provider<MessageProcessor> eventBusProvider;
  private final Provider<ChatSubscription> connectionProvider;

  public PresenceEventsUseCaseFactory(Provider<Scheduler> subscribeSchedulerProvider, Provider<Scheduler> observeSchedulerProvider, Provider<ChatSessionCache> sessionStoreProvider, Provider<MessageProcessor> eventBusProvider, Provider<ChatSubscription> connectionProvider) {
    this.subscribeSchedulerProvider = subscribeSchedulerProvider;
    this.observeSchedulerProvider = observeSchedulerProvider;
    this.sessionStoreProvider = sessionStoreProvider;
    this.eventBusProvider = eventBusProvider;
    this.connectionProvider = connectionProvider;
  }

  @Override
  public PresenceEventsUseCase get() {
    return newInstance(subscribeSchedulerProvider.get(), observeSchedulerProvider.get(), sessionStoreProvider.get(), eventBusProvider.get(), connectionProvider.get());
  }

  public static PresenceEventsUseCaseFactory create(Provider<Scheduler> subscribeSchedulerProvider, Provider<Scheduler> observeSchedulerProvider, Provider<ChatSessionCache> sessionStoreProvider, Provider<MessageProcessor> eventBusProvider, Provider<ChatSubscription> connectionProvider) {
    return new PresenceEventsUseCaseFactory(subscribeSchedulerProvider, observeSchedulerProvider, sessionStoreProvider, eventBusProvider, connectionProvider);
  }

  /**
   * Static path that builds the use case from plain values without providers. get() delegates
   * here, so both paths construct it the same way.
   */
  public static PresenceEventsUseCase newInstance(Scheduler subscribeScheduler, Scheduler observeScheduler, ChatSessionCache sessionStore, MessageProcessor eventBus, ChatSubscription connection) {
    return new PresenceEventsUseCase(subscribeScheduler, observeScheduler, sessionStore, eventBus, connection);
  }
}

/*
 * Dagger factory for CallStatusNotifier that holds five providers: the subscribe scheduler, the
 * observe scheduler, the message processor, the chat session cache and the call manager. create
 * and the constructor only store them. Each get() reads every provider once and passes the values
 * to newInstance, which calls the notifier's constructor in the same order.
 */
package app.call.actions;

import io.reactivex.Scheduler;

import app.call.core.CallManager;
import app.chat.ChatSessionCache;
import app.chat.MessageProcessor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CallStatusNotifierFactory implements Factory<CallStatusNotifier> {

  /**
   * Shares the Scheduler type with observeSchedulerProvider, so mixing the two up compiles but
   * gives the notifier the wrong threading.
   */
  public final Provider<Scheduler> subscribeSchedulerProvider;

  public final Provider<Scheduler> observeSchedulerProvider;

  public final Provider<MessageProcessor> eventBusProvider;

  public final Provider<ChatSessionCache> sessionProvider;

  public final Provider<CallManager> callManagerProvider;

  public CallStatusNotifierFactory(
      Provider<Scheduler> subscribeSchedulerProvider,
      Provider<Scheduler> observeSchedulerProvider,
      Provider<MessageProcessor> eventBusProvider,
      Provider<ChatSessionCache> sessionProvider,
      Provider<CallManager> callManagerProvider) {
    this.subscribeSchedulerProvider = subscribeSchedulerProvider;
    this.observeSchedulerProvider = observeSchedulerProvider;
    this.eventBusProvider = eventBusProvider;
    this.sessionProvider = sessionProvider;
    this.callManagerProvider = callManagerProvider;
  }

  @Override
  public CallStatusNotifier get() {
    // Creates a new notifier on every call. Each notifier keeps its own lastStatus, so separate
    // instances report start and end independently.
    return newInstance(subscribeSchedulerProvider.get(), observeSchedulerProvider.get(),
        eventBusProvider.get(), sessionProvider.get(), callManagerProvider.get());
  }

  public static CallStatusNotifierFactory create(
      Provider<Scheduler> subscribeSchedulerProvider,
      Provider<Scheduler> observeSchedulerProvider,
      Provider<MessageProcessor> eventBusProvider,
      Provider<ChatSessionCache> sessionProvider,
      Provider<CallManager> callManagerProvider) {
    return new CallStatusNotifierFactory(subscribeSchedulerProvider, observeSchedulerProvider,
        eventBusProvider, sessionProvider, callManagerProvider);
  }

  public static CallStatusNotifier newInstance(Scheduler subscribeScheduler,
      Scheduler observeScheduler, MessageProcessor eventBus, ChatSessionCache session,
      CallManager callManager) {
    return new CallStatusNotifier(subscribeScheduler, observeScheduler, eventBus, session, callManager);
  }
}

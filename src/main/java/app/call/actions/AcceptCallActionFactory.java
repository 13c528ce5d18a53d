/*
 * Dagger factory that builds AcceptCallAction from five providers: two schedulers, the message
 * processor, the chat session cache and the call manager. create and the constructor only store
 * the providers. Each get() pulls one value from every provider and hands them to newInstance,
 * which calls the action's constructor. The static newInstance also lets callers build the action
 * directly from ready values without providers.
 */
package app.call.actions;

import io.reactivex.Scheduler;

import app.call.core.CallManager;
import app.chat.ChatSessionCache;
import app.chat.MessageProcessor;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AcceptCallActionFactory implements Factory<AcceptCallAction> {

  private final Provider<Scheduler> subscribeOnProvider;
  private final Provider<Scheduler> observeOnProvider;
  private final Provider<MessageProcessor> eventBusProvider;
  private final Provider<ChatSessionCache> sessionProvider;
  private final Provider<CallManager> callManagerProvider;

  /**
   * Two providers share the Scheduler type, so swapping subscribeOnProvider and observeOnProvider
   * still compiles but silently exchanges the schedulers the action receives.
   */
  public AcceptCallActionFactory(Provider<Scheduler> subscribeOnProvider, Provider<Scheduler> observeOnProvider, Provider<MessageProcessor> eventBusProvider, Provider<ChatSessionCache> sessionProvider, Provider<CallManager> callManagerProvider) {
    this.subscribeOnProvider = subscribeOnProvider;
    this.observeOnProvider = observeOnProvider;
    this.eventBusProvider = eventBusProvider;
    this.sessionProvider = sessionProvider;
    this.callManagerProvider = callManagerProvider;
  }

  @Override
  public AcceptCallAction get() {
    // Builds a new action on every call; whether its dependencies are shared between actions
    // depends only on what each provider returns.
    return newInstance(subscribeOnProvider.get(), observeOnProvider.get(), eventBusProvider.get(), sessionProvider.get(), callManagerProvider.get());
  }

  public static AcceptCallActionFactory create(Provider<Scheduler> subscribeOnProvider, Provider<Scheduler> observeOnProvider, Provider<MessageProcessor> eventBusProvider, Provider<ChatSessionCache> sessionProvider, Provider<CallManager> callManagerProvider) {
    return new AcceptCallActionFactory(subscribeOnProvider, observeOnProvider, eventBusProvider, sessionProvider, callManagerProvider);
  }

  /**
   * Argument order follows the action's constructor: subscribe scheduler, observe scheduler, event
   * bus, session, call manager.
   */
  public static AcceptCallAction newInstance(Scheduler subscribeOn,
                                             Scheduler observeOn, MessageProcessor eventBus, ChatSessionCache session,
                                             CallManager callManager) {
    return new AcceptCallAction(subscribeOn, observeOn, eventBus, session, callManager);
  }
}

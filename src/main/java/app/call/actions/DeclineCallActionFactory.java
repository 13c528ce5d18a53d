/*
 * Dagger factory for DeclineCallAction with providers for two schedulers, the message processor,
 * the chat session cache and the call manager. The constructor and create only store the
 * providers. Each get() reads every provider once and builds a new action through newInstance,
 * which can also be called directly with ready values.
 */
package app.call.actions;

import io.reactivex.Scheduler;

import app.call.core.CallManager;
import app.chat.ChatSessionCache;
import app.chat.MessageProcessor;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class DeclineCallActionFactory implements Factory<DeclineCallAction> {

  private final Provider<Scheduler> subscribeOnProvider;
  private final Provider<Scheduler> observeOnProvider;
  private final Provider<MessageProcessor> eventBusProvider;
  private final Provider<ChatSessionCache> sessionProvider;
  private final Provider<CallManager> callManagerProvider;

  /**
   * Both scheduler providers have the same type, so their order here decides which one the action
   * subscribes on and which it observes on.
   */
  public DeclineCallActionFactory(Provider<Scheduler> subscribeOnProvider, Provider<Scheduler> observeOnProvider, Provider<MessageProcessor> eventBusProvider, Provider<ChatSessionCache> sessionProvider, Provider<CallManager> callManagerProvider) {
    this.subscribeOnProvider = subscribeOnProvider;
    this.observeOnProvider = observeOnProvider;
    this.eventBusProvider = eventBusProvider;
    this.sessionProvider = sessionProvider;
    this.callManagerProvider = callManagerProvider;
  }

  @Override
  public DeclineCallAction get() {
    // Produces a fresh action on each call; sharing of dependencies depends only on the providers.
    return newInstance(subscribeOnProvider.get(), observeOnProvider.get(), eventBusProvider.get(), sessionProvider.get(), callManagerProvider.get());
  }

  public static DeclineCallActionFactory create(Provider<Scheduler> subscribeOnProvider, Provider<Scheduler> observeOnProvider, Provider<MessageProcessor> eventBusProvider, Provider<ChatSessionCache> sessionProvider, Provider<CallManager> callManagerProvider) {
    return new DeclineCallActionFactory(subscribeOnProvider, observeOnProvider, eventBusProvider, sessionProvider, callManagerProvider);
  }

  public static DeclineCallAction newInstance(Scheduler subscribeOn,
      Scheduler observeOn, MessageProcessor eventBus, ChatSessionCache session,
      CallManager callManager) {
    return new DeclineCallAction(subscribeOn, observeOn, eventBus, session, callManager);
  }
}

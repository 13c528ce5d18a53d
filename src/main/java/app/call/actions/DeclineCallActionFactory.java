package app.call.actions;

import io.reactivex.Scheduler;

import app.call.core.CallManager;
import app.chat.ChatSessionCache;
import app.chat.MessageProcessor;

import dagger.internal.Factory;

public final class DeclineCallActionFactory implements Factory<DeclineCallAction> {

  @Override
  public DeclineCallAction get() {
    // This factory holds no providers; instances are built through newInstance.
    throw new UnsupportedOperationException();
  }

  public static DeclineCallAction newInstance(Scheduler subscribeOn,
      Scheduler observeOn, MessageProcessor eventBus, ChatSessionCache session,
      CallManager callManager) {
    return new DeclineCallAction(subscribeOn, observeOn, eventBus, session, callManager);
  }
}

/*
 * Dagger factory for ChatInteractor: it holds four providers, and on each get() it takes one value
 * from each and passes them to newInstance in constructor order. create only wraps the providers,
 * and newInstance builds an interactor from ready values without any provider. Whether the
 * schedulers and sources are shared between interactors depends on the scopes of the providers
 * passed in.
 */
package ru.yandex.telemed.core.interactor;

import app.chat.ChatSessionCache;
import dagger.internal.Factory;
import garvavo.repository.ChatSessionSource;
import io.reactivex.Scheduler;
import javax.inject.Provider;

public final class ChatInteractorFactory implements Factory<ChatInteractor> {
  private final Provider<Scheduler> subscribeSchedulerProvider;
  private final Provider<Scheduler> observeSchedulerProvider;
  private final Provider<ChatSessionSource> chatLoaderProvider;
  private final Provider<ChatSessionCache> activeCallHolderProvider;

  public ChatInteractorFactory(Provider<Scheduler> subscribeSchedulerProvider, Provider<Scheduler> observeSchedulerProvider, Provider<ChatSessionSource> chatLoaderProvider, Provider<ChatSessionCache> activeCallHolderProvider) {
    this.subscribeSchedulerProvider = subscribeSchedulerProvider;
    this.observeSchedulerProvider = observeSchedulerProvider;
    this.chatLoaderProvider = chatLoaderProvider;
    this.activeCallHolderProvider = activeCallHolderProvider;
  }

  @Override
  public ChatInteractor get() {
    // The argument order must match the constructor's. Both Scheduler providers have the same
    // type, so swapping them would still compile but would exchange the subscribe and observe
    // schedulers.
    return newInstance(subscribeSchedulerProvider.get(), observeSchedulerProvider.get(), chatLoaderProvider.get(), activeCallHolderProvider.get());
  }

  public static ChatInteractorFactory create(Provider<Scheduler> subscribeSchedulerProvider, Provider<Scheduler> observeSchedulerProvider, Provider<ChatSessionSource> chatLoaderProvider, Provider<ChatSessionCache> activeCallHolderProvider) {
    return new ChatInteractorFactory(subscribeSchedulerProvider, observeSchedulerProvider, chatLoaderProvider, activeCallHolderProvider);
  }

  public static ChatInteractor newInstance(Scheduler subscribeScheduler, Scheduler observeScheduler, ChatSessionSource chatLoader, ChatSessionCache activeCallHolder) {
    return new ChatInteractor(subscribeScheduler, observeScheduler, chatLoader, activeCallHolder);
  }
}

/*
 * Builds ChatMembersUseCase for Dagger: get pulls the two schedulers and the session cache from
 * their providers and hands them to newInstance, which calls the constructor.
 */
package app.chat.usecase;

import io.reactivex.Scheduler;

import app.chat.ChatSessionCache;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatMembersUseCaseFactory implements Factory<ChatMembersUseCase> {
  private final Provider<Scheduler> subscribeSchedulerProvider;

  private final Provider<Scheduler> observeSchedulerProvider;

  private final Provider<ChatSessionCache> chatRepositoryProvider;

  public ChatMembersUseCaseFactory(Provider<Scheduler> subscribeSchedulerProvider,
      Provider<Scheduler> observeSchedulerProvider,
      Provider<ChatSessionCache> chatRepositoryProvider) {
    this.subscribeSchedulerProvider = subscribeSchedulerProvider;
    this.observeSchedulerProvider = observeSchedulerProvider;
    this.chatRepositoryProvider = chatRepositoryProvider;
  }

  @Override
  public ChatMembersUseCase get() {
    // Providers are queried on every get call, and the argument order subscribe, observe, cache
    // must match the constructor, since both schedulers share one type and a swap would still
    // compile.
    return newInstance(subscribeSchedulerProvider.get(),
        observeSchedulerProvider.get(),
        chatRepositoryProvider.get());
  }

  /**
   * Lets callers that already hold the dependencies skip the providers.
   */
  public static ChatMembersUseCase newInstance(Scheduler subscribeScheduler,
      Scheduler observeScheduler, ChatSessionCache chatRepository) {
    return new ChatMembersUseCase(subscribeScheduler, observeScheduler, chatRepository);
  }
}

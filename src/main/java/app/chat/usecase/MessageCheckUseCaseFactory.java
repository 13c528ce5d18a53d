/*
 * Builds MessageCheckUseCase for Dagger: get obtains the two schedulers and the session cache from
 * their providers and forwards them through newInstance to the constructor.
 */
package app.chat.usecase;

import io.reactivex.Scheduler;

import app.chat.ChatSessionCache;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessageCheckUseCaseFactory implements Factory<MessageCheckUseCase> {
  private final Provider<Scheduler> subscribeSchedulerProvider;

  private final Provider<Scheduler> observeSchedulerProvider;

  private final Provider<ChatSessionCache> chatRepositoryProvider;

  public MessageCheckUseCaseFactory(Provider<Scheduler> subscribeSchedulerProvider,
      Provider<Scheduler> observeSchedulerProvider,
      Provider<ChatSessionCache> chatRepositoryProvider) {
    this.subscribeSchedulerProvider = subscribeSchedulerProvider;
    this.observeSchedulerProvider = observeSchedulerProvider;
    this.chatRepositoryProvider = chatRepositoryProvider;
  }

  @Override
  public MessageCheckUseCase get() {
    // Providers are read on every call; subscribe must come before observe, as both are Schedulers
    // and a swap would compile.
    return newInstance(subscribeSchedulerProvider.get(),
        observeSchedulerProvider.get(),
        chatRepositoryProvider.get());
  }

  /**
   * Constructs directly from dependencies the caller already holds, without providers.
   */
  public static MessageCheckUseCase newInstance(Scheduler subscribeScheduler,
      Scheduler observeScheduler, ChatSessionCache chatRepository) {
    return new MessageCheckUseCase(subscribeScheduler, observeScheduler, chatRepository);
  }
}

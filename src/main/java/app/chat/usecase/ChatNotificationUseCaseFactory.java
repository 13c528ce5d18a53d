/*
 * Builds ChatNotificationUseCase for Dagger: get reads both schedulers, the session cache and the
 * message processor from their providers and passes them through newInstance to the constructor.
 */
package app.chat.usecase;

import io.reactivex.Scheduler;

import app.chat.ChatSessionCache;
import app.chat.MessageProcessor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatNotificationUseCaseFactory implements Factory<ChatNotificationUseCase> {
  private final Provider<Scheduler> subscribeSchedulerProvider;

  private final Provider<Scheduler> observeSchedulerProvider;

  private final Provider<ChatSessionCache> chatRepositoryProvider;

  private final Provider<MessageProcessor> eventBusProvider;

  public ChatNotificationUseCaseFactory(Provider<Scheduler> subscribeSchedulerProvider,
      Provider<Scheduler> observeSchedulerProvider,
      Provider<ChatSessionCache> chatRepositoryProvider,
      Provider<MessageProcessor> eventBusProvider) {
    this.subscribeSchedulerProvider = subscribeSchedulerProvider;
    this.observeSchedulerProvider = observeSchedulerProvider;
    this.chatRepositoryProvider = chatRepositoryProvider;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public ChatNotificationUseCase get() {
    // Every get call queries all four providers anew; the two Scheduler arguments share a type, so
    // swapping subscribe and observe would still compile.
    return newInstance(subscribeSchedulerProvider.get(),
        observeSchedulerProvider.get(),
        chatRepositoryProvider.get(),
        eventBusProvider.get());
  }

  /**
   * Direct construction path for callers that already hold all four dependencies.
   */
  public static ChatNotificationUseCase newInstance(Scheduler subscribeScheduler,
      Scheduler observeScheduler, ChatSessionCache chatRepository, MessageProcessor eventBus) {
    return new ChatNotificationUseCase(subscribeScheduler, observeScheduler, chatRepository, eventBus);
  }
}

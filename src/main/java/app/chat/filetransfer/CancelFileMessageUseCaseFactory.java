/*
 * Builds CancelFileMessageUseCase instances for Dagger from three providers: two schedulers and
 * the chat session cache. Each get() call asks every provider again and constructs a new use case,
 * while newInstance builds one directly from values already in hand.
 */
package app.chat.filetransfer;

import dagger.internal.Factory;

import javax.inject.Provider;

import io.reactivex.Scheduler;

import app.chat.ChatSessionCache;

public final class CancelFileMessageUseCaseFactory implements Factory<CancelFileMessageUseCase> {
  private final Provider<Scheduler> subscribeOnProvider;

  private final Provider<Scheduler> observeOnProvider;

  private final Provider<ChatSessionCache> chatManagerProvider;

  public CancelFileMessageUseCaseFactory(Provider<Scheduler> subscribeOnProvider,
      Provider<Scheduler> observeOnProvider, Provider<ChatSessionCache> chatManagerProvider) {
    this.subscribeOnProvider = subscribeOnProvider;
    this.observeOnProvider = observeOnProvider;
    this.chatManagerProvider = chatManagerProvider;
  }

  @Override
  public CancelFileMessageUseCase get() {
    // Argument order matters: the first scheduler becomes subscribeOn and the second observeOn,
    // matching the use case constructor.
    return newInstance(subscribeOnProvider.get(), observeOnProvider.get(), chatManagerProvider.get());
  }

  public static CancelFileMessageUseCase newInstance(Scheduler subscribeOn, Scheduler observeOn,
      ChatSessionCache chatManager) {
    return new CancelFileMessageUseCase(subscribeOn, observeOn, chatManager);
  }
}

/*
 * Supplies FileMessageUpdateUseCase to Dagger. get() pulls both schedulers and the chat session
 * cache from their providers on every call, so each call yields a separate use case with its own
 * empty status cache; newInstance does the same construction from ready values.
 */
package app.chat.filetransfer;

import dagger.internal.Factory;

import javax.inject.Provider;

import io.reactivex.Scheduler;

import app.chat.ChatSessionCache;

public final class FileMessageUpdateUseCaseFactory implements Factory<FileMessageUpdateUseCase> {
  private final Provider<Scheduler> subscribeOnProvider;

  private final Provider<Scheduler> observeOnProvider;

  private final Provider<ChatSessionCache> chatManagerProvider;

  public FileMessageUpdateUseCaseFactory(Provider<Scheduler> subscribeOnProvider,
      Provider<Scheduler> observeOnProvider, Provider<ChatSessionCache> chatManagerProvider) {
    this.subscribeOnProvider = subscribeOnProvider;
    this.observeOnProvider = observeOnProvider;
    this.chatManagerProvider = chatManagerProvider;
  }

  @Override
  public FileMessageUpdateUseCase get() {
    // The first scheduler is subscribeOn and the second is observeOn.
    return newInstance(subscribeOnProvider.get(), observeOnProvider.get(), chatManagerProvider.get());
  }

  public static FileMessageUpdateUseCase newInstance(Scheduler subscribeOn, Scheduler observeOn,
      ChatSessionCache chatManager) {
    return new FileMessageUpdateUseCase(subscribeOn, observeOn, chatManager);
  }
}

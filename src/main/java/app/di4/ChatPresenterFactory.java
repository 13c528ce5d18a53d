/*
 * Dagger factory that builds a PushHandler by resolving four providers and passing their values to
 * ChatControllerModule.provideChatController, which wraps them in a new PushRouter. Nothing is
 * cached, so every get asks each provider again and yields a new router.
 */
package app.di4;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.chat.FlagStore;

import error.ErrorConsumerFactory;

import push.PushCallback;
import push.PushHandler;

import ru.yandex.telemed.core.interactor.ChatMessageInteractor;

public final class ChatPresenterFactory implements Factory<PushHandler> {
  public final ChatControllerModule module;

  public final javax.inject.Provider<PushCallback> viewProvider;

  public final javax.inject.Provider<FlagStore> repositoryProvider;

  /**
   * Supplies the ChatMessageInteractor that provideChatPresenter passes on as its interactor
   * argument.
   */
  public final javax.inject.Provider<ChatMessageInteractor> useCaseProvider;

  /**
   * Supplies the ErrorConsumerFactory that provideChatPresenter passes on as messenger.
   */
  public final javax.inject.Provider<ErrorConsumerFactory> interactorProvider;

  public ChatPresenterFactory(ChatControllerModule module, javax.inject.Provider<PushCallback> viewProvider,
      javax.inject.Provider<FlagStore> repositoryProvider, javax.inject.Provider<ChatMessageInteractor> useCaseProvider,
      javax.inject.Provider<ErrorConsumerFactory> interactorProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.repositoryProvider = repositoryProvider;
    this.useCaseProvider = useCaseProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public PushHandler get() {
    // Providers are resolved left to right, view first, before the module method runs, so a
    // failing provider stops the call before any router is made.
    return provideChatPresenter(module, viewProvider.get(), repositoryProvider.get(), useCaseProvider.get(), interactorProvider.get());
  }

  public static ChatPresenterFactory create(ChatControllerModule module,
      javax.inject.Provider<PushCallback> viewProvider, javax.inject.Provider<FlagStore> repositoryProvider,
      javax.inject.Provider<ChatMessageInteractor> useCaseProvider,
      javax.inject.Provider<ErrorConsumerFactory> interactorProvider) {
    return new ChatPresenterFactory(module, viewProvider, repositoryProvider, useCaseProvider, interactorProvider);
  }

  public static PushHandler provideChatPresenter(ChatControllerModule instance,
      PushCallback view, FlagStore repository, ChatMessageInteractor interactor,
      ErrorConsumerFactory messenger) {
    // A null from the module throws here.
    return Preconditions.checkNotNullFromProvides(instance.provideChatController(view, repository, interactor, messenger));
  }
}

package app.di4;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.chat.FlagStore;

import error.ErrorConsumerFactory;

import push.PushCallback;
import push.PushHandler;

import ru.yandex.garvavo.core.interactor.ChatMessageInteractor;

/**
 * Builds a PushHandler through ChatControllerModule.provideChatController from four providers.
 */
public final class ChatPresenterFactory implements Factory<PushHandler> {
  public final ChatControllerModule module;

  public final lc.a_2<PushCallback> viewProvider;

  public final lc.a_2<FlagStore> repositoryProvider;

  public final lc.a_2<ChatMessageInteractor> useCaseProvider;

  public final lc.a_2<ErrorConsumerFactory> interactorProvider;

  public ChatPresenterFactory(ChatControllerModule module, lc.a_2<PushCallback> viewProvider,
      lc.a_2<FlagStore> repositoryProvider, lc.a_2<ChatMessageInteractor> useCaseProvider,
      lc.a_2<ErrorConsumerFactory> interactorProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.repositoryProvider = repositoryProvider;
    this.useCaseProvider = useCaseProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public PushHandler get() {
    // The order must match provideChatController's parameters. useCaseProvider feeds the
    // interactor parameter and interactorProvider feeds messenger, so the field names do not line
    // up with the parameter names.
    return provideChatPresenter(module, viewProvider.get(), repositoryProvider.get(), useCaseProvider.get(), interactorProvider.get());
  }

  public static ChatPresenterFactory create(ChatControllerModule module,
      lc.a_2<PushCallback> viewProvider, lc.a_2<FlagStore> repositoryProvider,
      lc.a_2<ChatMessageInteractor> useCaseProvider,
      lc.a_2<ErrorConsumerFactory> interactorProvider) {
    return new ChatPresenterFactory(module, viewProvider, repositoryProvider, useCaseProvider, interactorProvider);
  }

  public static PushHandler provideChatPresenter(ChatControllerModule instance,
      PushCallback view, FlagStore repository, ChatMessageInteractor interactor,
      ErrorConsumerFactory messenger) {
    return Preconditions.e(instance.provideChatController(view, repository, interactor, messenger));
  }
}

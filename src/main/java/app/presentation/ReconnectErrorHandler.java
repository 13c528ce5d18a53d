package app.presentation;

import ru.yandex.med.kit.ui.base.Callback2;

/**
 * Offers retrying through joinChat, which reruns initChat on success, or opening the chat with
 * the assigned doctor.
 */
public class ReconnectErrorHandler extends ChatPresenter.ChatErrorConsumer {

    private final ChatPresenter presenter;

    public ReconnectErrorHandler(ChatPresenter presenter) {
        presenter.super();
        this.presenter = presenter;
    }

    private void joinChat() {
        ChatPresenter.joinChatAction(presenter);
    }

    public final void openChat() {
        presenter.openChatWithDoctor();
    }

    @Override
    public void accept(Throwable throwable) {
        super.accept(throwable);
        ChatPresenter.showErrorWithOptions(presenter, throwable,
                (Callback2) () -> this.joinChat(),
                (Callback2) () -> openChat());
    }
}

package app.presentation;

import ru.yandex.med.kit.ui.base.Callback2;

/**
 * Used when joinChat fails. The first option retries it; the second opens the chat with the
 * assigned doctor.
 */
public class ReloadErrorHandler extends ChatPresenter.ChatErrorConsumer {

    private final ChatPresenter presenter;

    public ReloadErrorHandler(ChatPresenter presenter) {
        presenter.super();
        this.presenter = presenter;
    }

    private void joinChat() {
        ChatPresenter.joinChatAction(presenter);
    }

    private void openChat() {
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

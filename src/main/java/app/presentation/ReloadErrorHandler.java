package app.presentation;

import ru.yandex.med.kit.ui.base.Callback2;

/**
 * Used when loadProfile fails. The first option retries it; the second opens the chat with the
 * assigned doctor.
 */
public class ReloadErrorHandler extends ChatPresenter.ChatErrorConsumer {

    private final ChatPresenter presenter;

    public ReloadErrorHandler(ChatPresenter presenter) {
        presenter.super();
        this.presenter = presenter;
    }

    private void loadProfile() {
        ChatPresenter.loadProfileAction(presenter);
    }

    private void openChat() {
        presenter.openChatWithDoctor();
    }

    @Override
    public void accept(Throwable throwable) {
        super.accept(throwable);
        ChatPresenter.showErrorWithOptions(presenter, throwable,
                (Callback2) () -> this.loadProfile(),
                (Callback2) () -> openChat());
    }
}

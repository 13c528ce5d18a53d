/*
 * Handles failures of creating or loading a chat: after logging and reporting the load time, it
 * picks a reaction by error type. A price error opens the waiting room, and schedule or
 * unprocessable-entity errors offer closing the chat. A RESOURCE_LOCKED network error shows the
 * pending-session notice, and anything else offers retrying the session or closing.
 */
package app.presentation;

import ru.yandex.med.kit.ui.base.Callback2;
import ru.yandex.telemed.core.exception.InvalidSessionPriceException;
import ru.yandex.med.implementation.network.NetworkError;
import ru.yandex.telemed.implementation.network.OutOfScheduleException;
import ru.yandex.telemed.implementation.network.UnprocessableEntityException;

public class SessionErrorHandler extends ChatPresenter.ChatErrorConsumer {

    private final ChatPresenter presenter;

    public SessionErrorHandler(ChatPresenter presenter) {
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    public void accept(Throwable throwable) {
        super.accept(throwable);
        // The loading time is reported again on every session error, before the error is handled.
        ChatPresenter.reportLoadingTimeAction(presenter);
        handleError(throwable);
    }

    public final void handleError(Throwable throwable) {
        if (throwable instanceof InvalidSessionPriceException) {
            presenter.router.showWaitingRoom();
        } else if (throwable instanceof OutOfScheduleException
                || throwable instanceof UnprocessableEntityException) {
            ChatPresenter.showErrorWithRetry(presenter, throwable,
                    (Callback2) () -> closeChat());
        } else if (ChatPresenter.isNetworkErrorStatus(presenter, throwable, NetworkError.RESOURCE_LOCKED)) {
            ChatPresenter.showEmptyStateAction(presenter);
        } else {
            // Retry reruns startChatSession, which sends its failures back here.
            ChatPresenter.showErrorWithOptions(presenter, throwable,
                    (Callback2) () -> startChat(),
                    (Callback2) () -> closeScreen());
        }
    }

    public final void closeScreen() {
        ChatPresenter.closeChatScreen(presenter);
    }

    public final void startChat() {
        ChatPresenter.startChatSessionAction(presenter);
    }

    /**
     * Same action as closeScreen: both show the finished screen and send CLOSE.
     */
    public final void closeChat() {
        ChatPresenter.closeChatScreen(presenter);
    }
}

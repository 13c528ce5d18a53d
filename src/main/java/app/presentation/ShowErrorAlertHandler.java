/*
 * Logs the error through ChatErrorConsumer, then shows it unless an authorization error is up;
 * initChat uses it for the live history stream.
 */
package app.presentation;

public class ShowErrorAlertHandler extends ChatPresenter.ChatErrorConsumer {

    private final ChatPresenter presenter;

    public ShowErrorAlertHandler(ChatPresenter presenter) {
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    public void accept(Throwable throwable) {
        super.accept(throwable);
        ChatPresenter.showErrorAction(presenter, throwable);
    }
}

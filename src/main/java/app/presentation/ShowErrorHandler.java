/*
 * Logs the error and shows it through the guarded showError3; createCallErrorConsumer returns it
 * for failed call requests.
 */
package app.presentation;

public class ShowErrorHandler extends ChatPresenter.ChatErrorConsumer {

    private final ChatPresenter presenter;

    public ShowErrorHandler(ChatPresenter presenter) {
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    public void accept(Throwable throwable) {
        super.accept(throwable);
        ChatPresenter.showErrorAction(presenter, throwable);
    }
}

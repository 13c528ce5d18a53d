package app.presentation;

/**
 * Reports the error and turns off the progress indicator that endChat turned on.
 */
public class HideProgressErrorHandler extends ChatPresenter.ChatErrorConsumer {

    private final ChatPresenter presenter;

    public HideProgressErrorHandler(ChatPresenter presenter) {
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    public void accept(Throwable throwable) {
        super.accept(throwable);
        presenter.getViewState().showProgress(false);
    }
}

/*
 * Loads a token from the photo status source when the first view attaches, can fetch it again on
 * request, and keeps the latest value so confirmToken can return it through the router. Both loads
 * show progress while running and store the token before the view displays it. On failure they
 * show an error whose action closes the screen. Slots 0 and 1 keep the two subscriptions apart,
 * and onDestroy releases both.
 */
package app.token;

import io.reactivex.SingleSource;
import io.reactivex.Scheduler;

import app.prescription.PhotoStatusSource;
import app.ui.base2.SubscriptionPresenter;

import io.reactivex.disposables.Disposable;

public final class TokenPresenter extends SubscriptionPresenter<TokenView> {
    public PhotoStatusSource store;
    public TokenRouter router;
    public Scheduler subscribeScheduler;
    public Scheduler observeScheduler;
    public String token;

    @Override
    public void onDestroy() {
        super.onDestroy();
        unsubscribe(0);
        unsubscribe(1);
    }

    @Override
    public void onFirstViewAttach() {
        super.onFirstViewAttach();
        loadInitial();
    }

    public final void loadInitial() {
        // doFinally hides the progress after success, error or disposal alike, and doOnSuccess
        // runs before the subscriber, so the token is stored as it is shown.
        subscribe(0, this.store.photoUrlState()
                .subscribeOn(this.subscribeScheduler)
                .observeOn(this.observeScheduler)
                .doOnSubscribe(b -> onLoadStart(b))
                .doFinally(() -> onLoadEnd())
                .doOnSuccess(s -> storeToken(s))
                .subscribe(getViewState()::showToken, throwable -> onLoadError(throwable)));
    }

    public final void onLoadStart(Disposable disposable) throws Exception {
        getViewState().showProgress(true);
    }

    public final void onLoadEnd() throws Exception {
        getViewState().showProgress(false);
    }

    public final void storeToken(String token) throws Exception {
        this.token = token;
    }

    public final void onLoadError(Throwable error) throws Exception {
        // router::close is the error action, so acting on the error leaves the screen.
        getViewState().showError(error, this.router::close);
    }

    public void requestToken() {
        subscribe(1, this.store.photoEnabledState().flatMap(enabled -> fetchToken(enabled))
                .subscribeOn(this.subscribeScheduler)
                .observeOn(this.observeScheduler)
                .doOnSubscribe(disposable -> onRequestStart(disposable))
                .doFinally(() -> onRequestEnd())
                .doOnSuccess(s -> setToken(s))
                .subscribe(getViewState()::showToken, throwable -> onRequestError(throwable)));
    }

    public final SingleSource<String> fetchToken(Boolean enabled) throws Exception {
        return this.store.photoUrlState();
    }

    public final void onRequestStart(Disposable disposable) throws Exception {
        getViewState().showProgress(true);
    }

    public final void onRequestEnd() throws Exception {
        getViewState().showProgress(false);
    }

    public final void setToken(String token) throws Exception {
        this.token = token;
    }

    public final void onRequestError(Throwable error) throws Exception {
        getViewState().showError(error, this.router::close);
    }

    public void confirmToken() {
        // Passes whatever token was last stored; before any load succeeds that is null.
        this.router.closeWithToken(this.token);
    }
}

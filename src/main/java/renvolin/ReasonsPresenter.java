/*
 * Holds the dialog's session, texts and reasons, shows them once the first view attaches, and ends
 * the session with the chosen reason. A selection shows progress and runs the end-session call.
 * Success hides progress and clears the navigator's loading flag, while failure cancels through
 * the navigator.
 */
package renvolin;

import android.annotation.SuppressLint;

import java.util.ArrayList;
import java.util.List;

import app.cancel.CancelNavigator;
import app.presenter.MapDisposablePresenter;

import ru.yandex.garvavo.core.entity.CartItem;
import ru.yandex.garvavo.core.entity.Session;
import ru.yandex.telemed.core.interactor.EndSessionInteractor;

public class ReasonsPresenter extends MapDisposablePresenter<ReasonsView> {

    public EndSessionInteractor interactor;
    public CancelNavigator router;

    public Session session;
    public String title;
    public String description;
    public final List<CartItem> reasons = new ArrayList<>();

    @SuppressLint("CheckResult")
    private void submitReason(CartItem reason) {
        getViewState().showProgress(true);
        // Registered under key 0 with the presenter's subscriptions, and every submission uses
        // that same key.
        subscribe(0, interactor.execute(session, reason)
                .subscribe(this::onSubmitSuccess, this::onSubmitError));
    }

    public final void onSubmitSuccess(Boolean aBoolean) throws Exception {
        getViewState().showProgress(false);
        router.setLoading(false);
    }

    @Override
    public void onFirstViewAttach() {
        super.onFirstViewAttach();
        getViewState().setTitle(title);
        getViewState().setDescription(description);
        getViewState().showReasons(reasons);
    }

    public final void onSubmitError(Throwable e) throws Exception {
        // The error itself is not shown, and progress is not turned off before the navigator
        // cancels.
        router.cancel();
    }

    public void onReasonSelected(CartItem reason) {
        submitReason(reason);
    }

    public void setSession(Session session) {
        this.session = session;
    }

    public void setTitle2(String title) {
        this.title = title;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setReasons(List<CartItem> reasons) {
        // Cleared and refilled rather than reassigned because the field is final. A null list
        // throws in addAll.
        this.reasons.clear();
        this.reasons.addAll(reasons);
    }
}

/*
 * Runs the start of sign-in: it shows progress, chains two calls on authService, and on success
 * hands the caller's token, the emitted value and the two flags to the router. Work runs on
 * subscribeScheduler and results arrive on observeScheduler. Both schedulers and the router must
 * be set before startAuth is called. deliverAuthResult later routes the sign-in outcome to exactly
 * one view callback.
 */
package app.auth.presenter;

import android.annotation.SuppressLint;

import io.reactivex.Scheduler;
import io.reactivex.SingleSource;

import domain.Repository;
import app.job.JobListener;
import app.prescription.PhotoStatusSource;

import io.sentry.android.core.SentryLogcatAdapter;

import moxy.MvpPresenter;

public class AuthPresenter extends MvpPresenter<AuthView> {

    /**
     * Tag under which a failed start of sign-in is logged.
     */
    public static final String TAG = "kq.g";

    public AuthRouter router;

    public Repository session;

    public Scheduler subscribeScheduler;

    public Scheduler observeScheduler;

    public PhotoStatusSource authService;

    public JobListener deviceInfo;

    public void setRouter(AuthRouter router) {
        this.router = router;
    }

    @SuppressLint("CheckResult")
    public void startAuth(String token, boolean draftChat, boolean is_prod) {
        getViewState().showProgress(true);

        // authService emits the install's instance id and then its push token, which the router
        // gets as its second argument; token reaches only the router on success.
        authService.photoLabelState()
                .flatMap(token2 -> createAuthRequest(token2))
                .subscribeOn(subscribeScheduler)
                .observeOn(observeScheduler)
                .subscribe(
                        status -> onAuthSuccess(token, draftChat, is_prod, status),
                        error -> onAuthError(error)
                );

    }

    /**
     * The push token of this install (its instance id is accessToken); the sign-in screen
     * registers it with the account (requestAuth).
     */
    public final SingleSource<String> createAuthRequest(String accessToken) throws Exception {
        return authService.photoUrlState();
    }

    /**
     * Parameters map by position. startAuth's draftChat arrives here as redirectToPatient and
     * becomes the router's navigateToPatients, is_prod becomes skipRegistration, and authStatus is
     * passed in the router's deviceInfo slot.
     */
    public final void onAuthSuccess(String accessToken, boolean redirectToPatient,
                               boolean isDraftChat, String authStatus) throws Exception {
        getViewState().showProgress(false);
        router.startAuth(accessToken, authStatus, redirectToPatient, isDraftChat);
    }

    /**
     * The error is only logged and the progress hidden; the view gets no error command from this
     * path.
     */
    public final void onAuthError(Throwable error) throws Exception {
        SentryLogcatAdapter.e(TAG, "Start auth error", error);
        getViewState().showProgress(false);
    }

    /**
     * Success takes precedence over any code. A failure with a code goes to processAuthError, and
     * a failure without one passes name to processError.
     */
    public void deliverAuthResult(boolean isSuccess, String name, Integer errorCode) {
        final AuthView viewState = getViewState();
        if (isSuccess) {
            viewState.onUserAuth(name);
        } else if (errorCode != null) {
            viewState.processAuthError(errorCode);
        } else {
            viewState.processError(name);
        }
    }

}

/*
 * Runs a single login. Entering adds the listeners, calls login with the owner's stored
 * credentials, starts a 30-second timer and publishes the connection status. Success moves the
 * owner to the logged-in state, a failure moves it to the login-failed state with this attempt
 * number, and the timer firing moves it to the breaking-connection state. onExit disposes the
 * pending timer and removes both listeners.
 */
package call.state;

import io.reactivex.Single;

import com.voximplant.sdk.client.AuthParams;
import com.voximplant.sdk.client.IClientLoginListener;
import com.voximplant.sdk.client.IClientSessionListener;
import com.voximplant.sdk.client.LoginError;

import io.reactivex.disposables.CompositeDisposable;

import java.util.concurrent.TimeUnit;

import app.call.core.VoxClient;
import app.log.Logger2;
import app.log.Logs;
import ru.yandex.med.call.core.entity.LoginCredentials;

/**
 * One login attempt. A failed login hands the attempt number to LoginFailedState, which retries
 * with it increased.
 */
public final class LoggingInState extends BaseState {

    public static final Logger2 LOGGER = Logs.createLogger("LoggingInState");

    /**
     * Passed to the login-failed state on failure; it is not otherwise read in this class.
     */
    public final int attemptNumber;

    public final IClientLoginListener loginListener = new LoginListener();

    public final IClientSessionListener sessionListener;

    /**
     * Holds the timer subscription; clear() in onExit disposes it, so the timeout cannot fire
     * after this state has been left.
     */
    public final CompositeDisposable timeoutDisposables = new CompositeDisposable();

    public LoggingInState(VoxClient owner, int attemptNumber) {
        super(owner);

        sessionListener = new ClientSessionLogger(owner, LOGGER);

        this.attemptNumber = attemptNumber;
    }

    /**
     * Tears the connection down, as a connect timeout does. It runs only through the subscription
     * made in startLoginTimeout.
     */
    private void onLoginTimeout(Long l) throws Exception {
        LOGGER.warn("We waited for login result too long, probably something broken inside VOX");
        getOwner().setState(StateFactory.createBreakingConnection(getOwner()));
    }

    private void startLoginTimeout() {
        // The timer counts on the worker scheduler and emits once after 30 seconds. The emission
        // is observed on the main scheduler, where onLoginTimeout runs.
        timeoutDisposables.add(Single.timer(30L, TimeUnit.SECONDS, getOwner().getWorkerScheduler())
                .observeOn(getOwner().getMainScheduler())
                .subscribe(this::onLoginTimeout));
    }

    @Override
    public void onExit() {
        timeoutDisposables.clear();

        getOwner().removeLoginListener(loginListener);
        getOwner().removeSessionListener(sessionListener);
    }

    @Override
    public void onEnter() {
        getOwner().addSessionListener(sessionListener);
        getOwner().setLoginListener(loginListener);

        LoginCredentials credentials = getOwner().getCredentials();

        // Login is issued before the timeout starts and before the status is published.
        getOwner().getClient().login(credentials.getUserEmail(), credentials.getPassword());

        startLoginTimeout();

        getOwner().notifyConnectionStatusChanged();
    }

    @Override
    public String toString() {
        return "LoggingInState";
    }

    public final class LoginListener implements IClientLoginListener {
        @Override
        public void onLoginSuccessful(String displayName, AuthParams authParams) {
            // displayName and authParams are not kept; the owner simply moves to the logged-in
            // state.
            getOwner().setState(StateFactory.createLoggedIn(getOwner()));
        }

        @Override
        public void onLoginFailed(LoginError loginError) {
            LOGGER.errorValue("Error occurred during login: %s", loginError);

            // LoginFailedState retries with attemptNumber + 1, or reconnects after ten attempts.
            getOwner().setState(StateFactory.createLoginFailed(getOwner(), attemptNumber));
        }

        /**
         * The one-time-key and token events are only logged and do not change the state.
         */
        @Override
        public void onOneTimeKeyGenerated(String key) {
            LOGGER.debugValue("onOneTimeKeyGenerated(%s)", key);
        }

        @Override
        public void onRefreshTokenFailed(LoginError loginError) {
            LOGGER.warnValue("onRefreshTokenFailed(%s)", loginError);
        }

        @Override
        public void onRefreshTokenSuccess(AuthParams authParams) {
            LOGGER.debugValue("onRefreshTokenSuccess(%s)", authParams);
        }
    }
}

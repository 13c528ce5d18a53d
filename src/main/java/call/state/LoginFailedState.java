/*
 * Retries a failed login after a delay and counts the attempts. On entry it publishes the status
 * and checks the client. If it has disconnected, the next state is ConnectionBroken. After more
 * than 10 attempts the connection is torn down through BreakingConnection. Otherwise LoggingIn is
 * scheduled with attempts plus one after one second. A logging session listener stays attached
 * while the state is active.
 */
package call.state;

import androidx.annotation.NonNull;

import app.call.core.VoxClient;
import app.log.Logger2;
import app.log.Logs;

import com.voximplant.sdk.client.ClientState;
import com.voximplant.sdk.client.IClientSessionListener;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

import java.util.concurrent.TimeUnit;

public final class LoginFailedState extends BaseState {

    public static final Logger2 log =
            Logs.createLogger("LoginFailedState");

    @NonNull
    public final IClientSessionListener sessionListener;

    public final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * How many retry attempts was made
     */
    public final int attempts;

    public LoginFailedState(@NonNull VoxClient owner, int attempts) {
        super(owner);
        this.sessionListener = new ClientSessionLogger(owner, log);
        this.attempts = attempts;
    }

    @Override
    public void onExit() {
        disposables.dispose();
        getOwner().removeSessionListener(sessionListener);
    }

    /**
     * Timer callback on the main scheduler. For example, a state entered with attempts 3 moves to
     * LoggingIn with 4.
     */
    public final void retryConnect(Long l) throws Exception {
        getOwner().setState(StateFactory.createLoggingIn(getOwner(), attempts + 1));
    }

    public final void scheduleRetry() {
        disposables.add(
                Observable.timer(1L, TimeUnit.SECONDS, getOwner().getWorkerScheduler())
                        .observeOn(getOwner().getMainScheduler())
                        .subscribe(this::retryConnect));
    }

    @Override
    public void onEnter() {
        // The logging listener is added while this state is active and removed again on exit.
        getOwner().addSessionListener(sessionListener);
        getOwner().notifyConnectionStatusChanged();

        if (getOwner().getClient().getClientState() == ClientState.DISCONNECTED) {
            getOwner().setState(StateFactory.createConnectionBroken(getOwner()));
        } else {
            // The test is strictly greater, so a state entered with 10 still retries and one
            // entered with 11 restarts the connection.
            if (attempts > 10) {
                // too many retries, restart the whole connection sequence
                getOwner().setState(StateFactory.createBreakingConnection(getOwner()));
            } else {
                scheduleRetry();
            }
        }
    }

    @Override
    public String toString() {
        return "LoginFailedState";
    }
}

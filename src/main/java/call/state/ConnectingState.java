/*
 * Opens the SDK connection and waits for its outcome. On entry it attaches ClientListener, calls
 * connect (to the credentials' media server address when one is set), arms a 30-second timeout and
 * publishes the status. The listener moves to Connected or ConnectionFailed. A timeout, or an SDK
 * state showing an old session, moves to BreakingConnection. onExit disposes the timer and
 * detaches the listener, so leaving by any path cancels the pending timeout.
 */
package call.state;

import androidx.annotation.NonNull;

import app.call.core.VoxClient;
import app.log.Logger2;
import app.log.Logs;

import com.voximplant.sdk.client.ClientState;
import com.voximplant.sdk.client.IClient;
import com.voximplant.sdk.client.IClientSessionListener;
import com.voximplant.sdk.client.Node;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

import java.util.Collections;
import java.util.concurrent.TimeUnit;

import ru.yandex.med.call.core.entity.LoginCredentials;

import app.util.StringUtils;

public final class ConnectingState extends BaseState {

    public final IClientSessionListener listener = new ClientListener();
    /**
     * Holds the timeout timer; once onExit has disposed it, anything added later is disposed at
     * once.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();

    public ConnectingState(@NonNull VoxClient owner) {
        super(owner);
    }

    public static final Logger2 log
            = Logs.createLogger("ConnectingState");

    @Override
    public void onExit() {
        disposables.dispose();
        getOwner().removeSessionListener(listener);
    }

    /**
     * Runs only when connect throws IllegalStateException, and reads the SDK state to choose how
     * to recover. For example, LOGGED_IN means an earlier session is still up, so it is torn down
     * through BreakingConnection, while CONNECTING just waits for the listener or the timeout.
     */
    public final void handleClientState(IClient client) {
        ClientState state = client.getClientState();
        switch (state) {
            case CONNECTED: {
                getOwner().setState(StateFactory.createConnected(getOwner()));
                break;
            }
            case LOGGED_IN: {
                log.warn("Vox in LOGGED_IN state while we expect DISCONNECTED!");
                getOwner().setState(StateFactory.createBreakingConnection(getOwner()));
                break;
            }
            case LOGGING_IN: {
                log.warn("Vox in LOGGING_IN state while we expect DISCONNECTED!");
                getOwner().setState(StateFactory.createBreakingConnection(getOwner()));
                break;
            }
            // The state stays unchanged here; the timeout armed right after in onEnter is what
            // moves on.
            case DISCONNECTED: {
                log.error("IllegalStateException should not occur here!");
                break;
            }
            case CONNECTING: {
                log.debug("We already trying to connect, so just wait");
                break;
            }
            default:
                log.errorValue("Unknown state detected: %s", state);
                break;
        }
    }

    /**
     * Timer callback, delivered on the main scheduler; the tick value is unused.
     */
    public final void onConnectTimeout(Long l) throws Exception {
        log.warn("We waited for connect result too long, probably something broken inside VOX");
        getOwner().setState(StateFactory.createBreakingConnection(getOwner()));
    }

    /**
     * The timer counts on the worker scheduler, and observeOn moves the callback to the main
     * scheduler.
     */
    public final void scheduleTimeout() {
        // give up on the connection attempt after 30 seconds without a result
        disposables.add(
                Observable.timer(30L, TimeUnit.SECONDS, getOwner().getWorkerScheduler())
                        .observeOn(getOwner().getMainScheduler())
                        .subscribe(this::onConnectTimeout));
    }

    @Override
    public void onEnter() {
        // Attached before connect so that an early result reaches ClientListener.
        getOwner().addSessionListener(listener);
        LoginCredentials credentials = getOwner().getCredentials();
        IClient client = getOwner().getClient();
        try {
            // A blank address uses the plain connect; otherwise the one address is passed as a
            // single-element list with the flag set to false.
            if (StringUtils.isBlank(credentials.getMediaServerIp())) {
                client.connect(Node.NODE_1);
            } else {
                client.connect(Node.NODE_1, false,
                        Collections.singletonList(credentials.getMediaServerIp()));
            }
        } catch (IllegalStateException e) {
            handleClientState(client);
        }
        // Armed even when connect threw, so a CONNECTING or DISCONNECTED outcome still ends within
        // 30 seconds.
        scheduleTimeout();
        getOwner().notifyConnectionStatusChanged();
    }

    @Override
    public String toString() {
        return "ConnectingState";
    }

    /**
     * Established moves to Connected, failure moves to ConnectionFailed (which retries after one
     * second), and a close while still connecting is only logged.
     */
    public final class ClientListener implements IClientSessionListener {

        @Override
        public void onConnectionEstablished() {
            getOwner().setState(StateFactory.createConnected(getOwner()));
        }

        @Override
        public void onConnectionFailed(String s) {
            getOwner().setState(StateFactory.createConnectionFailed(getOwner()));
        }

        @Override
        public void onConnectionClosed() {
            log.warn("onConnectionClosed() occurred while we expect " +
                    "onConnectionEstablished() or onConnectionFailed()");
        }
    }
}

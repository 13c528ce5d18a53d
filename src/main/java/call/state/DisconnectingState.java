/*
 * Closes the SDK connection on request and settles in Disconnected. On entry it attaches
 * DisconnectListener and calls disconnect, unless the client is already DISCONNECTED, in which
 * case it moves to Disconnected at once. The close event later makes the same move; established or
 * failed events are only logged.
 */
package call.state;

import androidx.annotation.NonNull;

import app.call.core.VoxClient;
import app.log.Logger2;
import app.log.Logs;

import com.voximplant.sdk.client.ClientState;
import com.voximplant.sdk.client.IClientSessionListener;

public final class DisconnectingState extends BaseState {

    public static final Logger2 log =
            Logs.createLogger("DisconnectingState");

    public final IClientSessionListener listener = new DisconnectListener();

    public DisconnectingState(@NonNull VoxClient owner) {
        super(owner);
    }

    @Override
    public void onExit() {
        getOwner().removeSessionListener(listener);
    }

    @Override
    public void onEnter() {
        // Attached before disconnect so that the close event is seen.
        getOwner().addSessionListener(listener);
        if (getOwner().getClient().getClientState() != ClientState.DISCONNECTED) {
            getOwner().getClient().disconnect();
        } else {
            getOwner().setState(StateFactory.createDisconnected(getOwner()));
        }
    }

    @Override
    public String toString() {
        return "DisconnectingState";
    }

    public final class DisconnectListener implements IClientSessionListener {

        @Override
        public void onConnectionEstablished() {
            // normally we should not reach this point
            log.warn("onConnectionEstablished() occurred while we expect onConnectionClosed()");
        }

        @Override
        public void onConnectionFailed(String s) {
            // The state does not change, so it keeps waiting for a later close event.
            log.warn("onConnectionFailed() occurred while we expect onConnectionClosed()");
        }

        @Override
        public void onConnectionClosed() {
            getOwner().setState(StateFactory.createDisconnected(getOwner()));
        }
    }
}

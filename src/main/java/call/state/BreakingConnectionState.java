/*
 * Tears the SDK connection down so that it can be rebuilt. On entry it attaches a logging session
 * listener, then either asks the client to disconnect or, if it is already DISCONNECTED, moves
 * straight to ConnectionBroken. When the disconnect finishes, the listener's onConnectionClosed
 * makes that same move.
 */
package call.state;

import androidx.annotation.NonNull;

import app.call.core.VoxClient;
import app.log.Logger2;
import app.log.Logs;

import com.voximplant.sdk.client.ClientState;
import com.voximplant.sdk.client.IClientSessionListener;

public final class BreakingConnectionState extends BaseState {

    public static final Logger2 log
            = Logs.createLogger("BreakingConnectionState");

    public final IClientSessionListener listener;

    public BreakingConnectionState(@NonNull VoxClient owner) {
        super(owner);
        this.listener = new ClientSessionLogger(owner, log);
    }

    @Override
    public void onExit() {
        // Detaching here stops the logging listener from moving the owner once another state is
        // active.
        getOwner().removeSessionListener(listener);
    }

    @Override
    public void onEnter() {
        // The listener is attached before disconnect() so that its onConnectionClosed can carry
        // the move to ConnectionBroken.
        getOwner().addSessionListener(listener);
        if (getOwner().getClient().getClientState() != ClientState.DISCONNECTED) {
            getOwner().getClient().disconnect();
        } else {
            getOwner().setState(StateFactory.createConnectionBroken(getOwner()));
        }
    }

    @Override
    public String toString() {
        return "BreakingConnectionState";
    }
}

/*
 * Transient state that restarts the connection at once by moving to Connecting, then publishes the
 * connection status. It attaches nothing, so onExit has nothing to undo.
 */
package call.state;

import androidx.annotation.NonNull;

import app.call.core.VoxClient;

public final class ConnectionBrokenState extends BaseState {

    public ConnectionBrokenState(@NonNull VoxClient owner) {
        super(owner);
    }

    @Override
    public void onExit() {
    }

    @Override
    public void onEnter() {
        getOwner().setState(StateFactory.createConnecting(getOwner()));
        getOwner().notifyConnectionStatusChanged();
    }

    @Override
    public String toString() {
        return "ConnectionBrokenState";
    }
}

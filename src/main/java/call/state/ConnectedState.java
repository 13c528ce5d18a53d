package call.state;

import androidx.annotation.NonNull;

import app.call.core.VoxClient;

public final class ConnectedState extends BaseState {

    public ConnectedState(@NonNull VoxClient owner) {
        super(owner);
    }

    @Override
    public void onExit() {
    }

    /**
     * Transient state: it moves at once to LoggingIn with a zero retry count, then has the owner
     * publish the connection status.
     */
    @Override
    public void onEnter() {
        getOwner().setState(StateFactory.createLoggingIn(getOwner(), 0));
        getOwner().notifyConnectionStatusChanged();
    }

    @Override
    public String toString() {
        return "ConnectedState";
    }
}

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
     * Transient state: it moves at once to LoggingIn with a zero retry count, then asks the owner
     * to reconnect.
     */
    @Override
    public void onEnter() {
        getOwner().setState(StateFactory.createLoggingIn(getOwner(), 0));
        getOwner().reconnect();
    }

    @Override
    public String toString() {
        return "ConnectedState";
    }
}

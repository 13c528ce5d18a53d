/*
 * Session listener for states that are not waiting for a connection result. Established and failed
 * events are logged as unexpected, while a closed connection is logged and moves the owner to
 * ConnectionBroken.
 */
package call.state;

import androidx.annotation.NonNull;

import app.call.core.VoxClient;
import app.log.Logger2;

import com.voximplant.sdk.client.IClientSessionListener;

public final class ClientSessionLogger implements IClientSessionListener {

    @NonNull
    public final VoxClient owner;

    @NonNull
    public final Logger2 log;

    public ClientSessionLogger(@NonNull VoxClient owner, @NonNull Logger2 log) {
        this.owner = owner;
        this.log = log;
    }

    @Override
    public void onConnectionEstablished() {
        log.warn("Unexpected onConnectionEstablished() occurred");
    }

    @Override
    public void onConnectionFailed(String s) {
        log.warnValue("Unexpected onConnectionFailed(%s) occurred", s);
    }

    @Override
    public void onConnectionClosed() {
        log.debug("VOX internal connection closed");
        // ConnectionBroken goes straight on to Connecting, so a dropped connection restarts the
        // connect chain.
        owner.setState(StateFactory.createConnectionBroken(owner));
    }
}

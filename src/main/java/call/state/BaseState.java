/*
 * Holds the VoxClient that every concrete connection state reads the SDK client from and asks for
 * its next state.
 */
package call.state;

import androidx.annotation.NonNull;

import app.call.core.VoxClient;

public abstract class BaseState implements State {
    @NonNull
    public final VoxClient owner;

    public BaseState(@NonNull VoxClient owner) {
        this.owner = owner;
    }

    @NonNull
    public final VoxClient getOwner() {
        return owner;
    }
}

/*
 * Builds each connection state. The states call these methods to create their successor and pass
 * it to the owner's setState. Every method returns a new instance, so the listeners and timers of
 * one state are not shared between visits.
 */
package call.state;

import androidx.annotation.NonNull;

import app.call.core.VoxClient;

import com.voximplant.sdk.call.ICall;

public final class StateFactory {

    @NonNull
    public static State createDisconnected(@NonNull VoxClient client) {
        return new DisconnectedState(client);
    }

    @NonNull
    public static State createIncomingCall(@NonNull VoxClient client, @NonNull ICall call) {
        // Incoming call states are also built here, each bound to the given ICall.
        return new IncomingCallState(client, call);
    }

    @NonNull
    public static State createDisconnecting(@NonNull VoxClient client) {
        return new DisconnectingState(client);
    }

    @NonNull
    public static State createLoggingIn(@NonNull VoxClient client, int attempts) {
        // attempts is the login retry count: Connected starts it at 0, and LoginFailed passes
        // attempts plus one.
        return new LoggingInState(client, attempts);
    }

    @NonNull
    public static State createConnectionFailed(@NonNull VoxClient client) {
        return new ConnectionFailedState(client);
    }

    @NonNull
    public static State createLoggedIn(@NonNull VoxClient client) {
        return new LoggedInState(client);
    }

    @NonNull
    public static State createLoginFailed(@NonNull VoxClient client, int attempts) {
        return new LoginFailedState(client, attempts);
    }

    @NonNull
    public static State createConnected(@NonNull VoxClient client) {
        return new ConnectedState(client);
    }

    @NonNull
    public static State createConnecting(@NonNull VoxClient client) {
        return new ConnectingState(client);
    }

    @NonNull
    public static State createConnectionBroken(@NonNull VoxClient client) {
        return new ConnectionBrokenState(client);
    }

    @NonNull
    public static State createBreakingConnection(@NonNull VoxClient client) {
        return new BreakingConnectionState(client);
    }
}

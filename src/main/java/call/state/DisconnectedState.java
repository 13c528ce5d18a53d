/*
 * Idle state with no SDK connection. A start command stores the given credentials and moves to
 * Connecting, while any other call command is logged and ignored. Entry also publishes the
 * connection status.
 */
package call.state;

import androidx.annotation.NonNull;

import app.call.core.VoxClient;
import app.call.dispatch.CallCommandProcessor;
import app.log.Logger2;
import app.log.Logs;

import ru.yandex.med.call.core.entity.LoginCredentials;
import ru.yandex.med.call.implementation.repository.commands.CallCommand;

public final class DisconnectedState extends BaseState {

    public static final Logger2 log
            = Logs.createLogger("DisconnectedState");

    /**
     * A single instance per state, so that onEnter and onExit add and remove the same object.
     */
    public final CallCommandProcessor commandListener = new CommandListener();

    public DisconnectedState(@NonNull VoxClient owner) {
        super(owner);
    }

    @Override
    public void onExit() {
        // The command listener is added on entry and removed again on exit.
        getOwner().removeCallListener(commandListener);
    }

    @Override
    public void onEnter() {
        getOwner().addCallListener(commandListener);
        getOwner().notifyConnectionStatusChanged();
    }

    @Override
    public String toString() {
        return "DisconnectedState";
    }

    public final class CommandListener implements CallCommandProcessor {

        @Override
        public void processStartCommand(LoginCredentials credentials) {
            // A null value is only logged; it is still stored, and the move to Connecting still
            // happens.
            if (credentials == null) {
                log.error("Credentials should not be null!");
            }
            // setCredentials runs before the switch to Connecting, whose onEnter reads
            // getCredentials().
            getOwner().setCredentials(credentials);
            getOwner().setState(StateFactory.createConnecting(getOwner()));
        }

        @Override
        public void processCallCommand(CallCommand cmd) {
            // No call can be handled while disconnected, so the command is dropped.
            log.warnValue("Unexpected call command received: %s", cmd);
        }
    }
}

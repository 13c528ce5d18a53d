/*
 * Idle state after login. It waits for incoming calls and adds a session logger, while any call or
 * start command is only logged. Entering publishes the connection status and then checks the
 * client: if the client is DISCONNECTED, it moves straight to the connection-broken state. An
 * incoming call replaces this state with the one StateFactory builds for that call.
 */
package call.state;

import com.voximplant.sdk.call.ICall;
import com.voximplant.sdk.client.ClientState;
import com.voximplant.sdk.client.IClientIncomingCallListener;
import com.voximplant.sdk.client.IClientSessionListener;

import app.call.core.VoxClient;
import app.call.dispatch.CallCommandProcessor;
import app.log.Logger2;
import app.log.Logs;

import java.util.Map;

import ru.yandex.med.call.core.entity.LoginCredentials;
import ru.yandex.med.call.implementation.repository.commands.CallCommand;

public final class LoggedInState extends BaseState {

    public static final Logger2 LOGGER = Logs.createLogger("LoggedInState");

    public final IClientIncomingCallListener incomingCallListener = new IncomingCallListener();

    /**
     * With no call held, commands are only logged and none of them throw.
     */
    public final CallCommandProcessor commandHandler = new UnexpectedCommandHandler();

    public final IClientSessionListener sessionListener;

    public LoggedInState(VoxClient owner) {
        super(owner);

        sessionListener = new ClientSessionLogger(owner, LOGGER);
    }

    @Override
    public void onExit() {
        getOwner().removeIncomingCallListener(incomingCallListener);
        getOwner().removeSessionListener(sessionListener);
        getOwner().removeCallListener(commandHandler);
    }

    @Override
    public void onEnter() {
        // Mirror of onExit: the three listeners that onExit removes are added here.
        getOwner().addCallListener(commandHandler);
        getOwner().addSessionListener(sessionListener);
        getOwner().addIncomingCallListener(incomingCallListener);
        getOwner().notifyConnectionStatusChanged();

        // If the client is already DISCONNECTED after the status update, this moves at once to the
        // connection-lost state, still inside onEnter.
        if (getOwner().getClient().getClientState() == ClientState.DISCONNECTED) {
            getOwner().setState(StateFactory.createConnectionBroken(getOwner()));
        }
    }

    @Override
    public String toString() {
        return "LoggedInState";
    }

    public class IncomingCallListener implements IClientIncomingCallListener {
        @Override
        public void onIncomingCall(ICall call, boolean video, Map<String, String> headers) {
            // The headers of the incoming call are not used.
            LOGGER.debugPair("onIncomingCall(%s, %s)", call, video);

            getOwner().setState(StateFactory.createIncomingCall(getOwner(), call));
        }
    }

    public final class UnexpectedCommandHandler implements CallCommandProcessor {
        @Override
        public void processCallCommand(CallCommand command) {
            LOGGER.warnValue("Unexpected executeCallCommand(%s)", command);
        }

        @Override
        public void processStartCommand(LoginCredentials credentials) {
            // Logged at the highest level, because a start command is not expected once logged in.
            LOGGER.wtfValue("Unexpected executeStartCommand(%s)", credentials);
        }
    }
}

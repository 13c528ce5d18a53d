/*
 * Holds the live state of the calling client: the credentials, whether it is started, the active
 * SDK call, and the listener sets that state objects use to hear SDK events. The constructor
 * routes the SDK's session, login and incoming-call callbacks through dispatchers, which repost
 * them to the main scheduler and fan them out to these sets. It also posts the switch to the
 * disconnected state to that scheduler. States report back by pushing CallInfo and
 * ConnectionStatus into serialized subjects and by notifying the pending call-action listeners of
 * success or failure.
 */
package app.call.impl;

import app.call.core.VoxClient;
import app.call.dispatch.CallCommandDispatcher;
import app.call.dispatch.CallCommandProcessor;
import app.call.ui.VideoStreamManager;
import app.log.Logger2;
import app.log.Logs;
import app.statemachine.BaseStateMachine;
import app.statemachine.State;

import call.state.DisconnectedState;
import call.state.DisconnectingState;
import call.state.StateFactory;

import com.voximplant.sdk.call.ICall;
import com.voximplant.sdk.client.ClientState;
import com.voximplant.sdk.client.IClient;
import com.voximplant.sdk.client.IClientIncomingCallListener;
import com.voximplant.sdk.client.IClientLoginListener;
import com.voximplant.sdk.client.IClientSessionListener;

import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.Subject;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import io.reactivex.Scheduler;

import ru.yandex.med.call.core.entity.CallInfo;
import ru.yandex.med.call.core.entity.ConnectionStatus;
import ru.yandex.med.call.core.entity.LoginCredentials;
import ru.yandex.med.call.implementation.mappers.ConnectionStatusMapper;

public final class CallStateMachine extends BaseStateMachine implements VoxClient {

    public static final Logger2 LOG = Logs.createLogger("CallStateMachineImpl");

    public final Subject<CallInfo> callSubject;
    public final Subject<ConnectionStatus> statusSubject;
    public final Scheduler mainScheduler;
    public final Scheduler workerScheduler;
    public final IClient client;
    public final VideoStreamManager videoStreamManager;
    public final ConnectionStatusMapper statusMapper;
    public final CallCommandProcessor commandExecutor;
    /**
     * The concurrent sets let listeners be added or removed from any thread. They also let a
     * listener remove itself while a loop over the set is running.
     */
    public final Set<CallActionListener> callActionListeners =
        Collections.newSetFromMap(new ConcurrentHashMap<CallActionListener, Boolean>());
    public final Set<IClientSessionListener> sessionListeners =
        Collections.newSetFromMap(new ConcurrentHashMap<IClientSessionListener, Boolean>());
    public final Set<IClientLoginListener> loginListeners =
        Collections.newSetFromMap(new ConcurrentHashMap<IClientLoginListener, Boolean>());
    public final Set<IClientIncomingCallListener> incomingCallListeners =
        Collections.newSetFromMap(new ConcurrentHashMap<IClientIncomingCallListener, Boolean>());
    /**
     * Shared with the CallCommandDispatcher built in the constructor. addCallListener and
     * removeCallListener change this same set.
     */
    public final Set<CallCommandProcessor> stateListeners =
        Collections.newSetFromMap(new ConcurrentHashMap<CallCommandProcessor, Boolean>());
    public LoginCredentials credentials;
    /**
     * Volatile so that threads other than the main scheduler's see the latest value.
     */
    public volatile boolean clientStarted;
    public volatile ICall activeCall;

    public CallStateMachine(
        BehaviorSubject<CallInfo> callSubject,
        BehaviorSubject<ConnectionStatus> statusSubject,
        Scheduler mainScheduler,
        Scheduler workerScheduler,
        IClient client,
        VideoStreamManager videoStreamManager,
        ConnectionStatusMapper statusMapper
    ) {

        super(LOG);
        // The serialized wrappers order onNext calls that arrive from several threads. The
        // repository keeps the raw subjects for reading.
        this.callSubject = callSubject.toSerialized();
        this.statusSubject = statusSubject.toSerialized();
        this.mainScheduler = mainScheduler;
        this.workerScheduler = workerScheduler;
        this.client = client;
        this.videoStreamManager = videoStreamManager;
        this.statusMapper = statusMapper;
        // Built after the listener sets are initialized, because it keeps a reference to
        // stateListeners.
        commandExecutor =
            new CallCommandDispatcher(mainScheduler, stateListeners, LOG);
        client.setClientSessionListener(
            new SessionDispatcher(sessionListeners, mainScheduler, LOG)
        );
        client.setClientLoginListener(
            new LoginDispatcher(mainScheduler, loginListeners, LOG)
        );
        client.setClientIncomingCallListener(
            new IncomingCallDispatcher(incomingCallListeners, mainScheduler, LOG)
        );
        // The initial state is applied later on the main scheduler, the same thread the
        // dispatchers post SDK events to, rather than inside the constructor.
        mainScheduler.scheduleDirect(this::initialize);
    }

    @Override
    public IClient getClient() {
        return client;
    }

    @Override
    public void removeCallListener(CallCommandProcessor stateListener) {
        stateListeners.remove(stateListener);
    }

    @Override
    public void addCallListener(CallCommandProcessor stateListener) {
        stateListeners.add(stateListener);
    }

    @Override
    public void setLoginListener(IClientLoginListener loginListener) {
        // Adds to a set rather than replacing, so several login listeners can be registered at
        // once. removeLoginListener removes one of them.
        loginListeners.add(loginListener);
    }

    @Override
    public Scheduler getMainScheduler() {
        return mainScheduler;
    }

    @Override
    public void removeSessionListener(IClientSessionListener sessionListener) {
        sessionListeners.remove(sessionListener);
    }

    @Override
    public void notifyConnectionStatusChanged() {
        ClientState clientState = client.getClientState();

        LOG.debugValue("notifyConnectionStatusChanged(%s)", clientState);
        // Emits the mapped client state on every call, even when it equals the previous status.
        statusSubject.onNext(statusMapper.toConnectionStatus(clientState));
    }

    @Override
    public void onStateChanged(State oldState, final State newState) {

        // Any state that is neither DisconnectedState nor DisconnectingState sets the flag to
        // true.
        clientStarted = !(newState instanceof DisconnectedState)
            && !(newState instanceof DisconnectingState);
    }

    public CallCommandProcessor getCommandExecutor() {
        return commandExecutor;
    }

    public ICall getActiveCall() {
        return activeCall;
    }

    public boolean isClientStarted() {
        return clientStarted;
    }

    /**
     * Posted from the constructor, this starts the machine in the disconnected state.
     */
    public final void initialize() {
        setState(StateFactory.createDisconnected(this));
    }

    public void addCallActionListener(CallActionListener callActionListener) {
        callActionListeners.add(callActionListener);
    }

    public void removeCallActionListener(CallActionListener callActionListener) {
        callActionListeners.remove(callActionListener);
    }

    @Override
    public VideoStreamManager getVideoStreamManager() {
        return videoStreamManager;
    }

    @Override
    public void notifyCallActionSuccess() {
        // Every pending listener is notified, not only the oldest. Each one removes itself in
        // onSuccess, which the concurrent set allows during this loop.
        for (CallActionListener listener : callActionListeners) {
            listener.onSuccess();
        }
    }

    @Override
    public void onError(Throwable t) {
        // Each pending listener gets the same error once and removes itself, as on success.
        for (CallActionListener listener : callActionListeners) {
            listener.onFailure(t);
        }
    }

    @Override
    public void setCredentials(LoginCredentials credentials) {
        // Not volatile, unlike clientStarted and activeCall.
        this.credentials = credentials;
    }

    @Override
    public void removeIncomingCallListener(IClientIncomingCallListener incomingCallListener) {
        incomingCallListeners.remove(incomingCallListener);
    }

    @Override
    public void addSessionListener(IClientSessionListener sessionListener) {
        sessionListeners.add(sessionListener);
    }

    @Override
    public void attachCall(ICall callObject) {
        // Replaces any previous call. If null is attached, getActiveCall returns null and
        // hasActiveCall returns false.
        activeCall = callObject;
    }

    @Override
    public LoginCredentials getCredentials() {
        return credentials;
    }

    @Override
    public void removeLoginListener(IClientLoginListener loginListener) {
        loginListeners.remove(loginListener);
    }

    @Override
    public void addIncomingCallListener(IClientIncomingCallListener incomingCallListener) {
        incomingCallListeners.add(incomingCallListener);
    }

    @Override
    public Scheduler getWorkerScheduler() {
        return workerScheduler;
    }

    @Override
    public void setCallState(CallInfo callInfo) {
        LOG.debugValue("notifyCallChanged(%s)", callInfo);
        // Goes through the serialized wrapper to the repository's callSubject, which is what
        // CallController.getCurrentCallState reads.
        callSubject.onNext(callInfo);
    }
}

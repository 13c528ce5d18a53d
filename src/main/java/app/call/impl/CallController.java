/*
 * Turns call requests into commands for the call state machine. Actions go to the command
 * processor as CallCommand values, except login, which uses a start command. Queries read the
 * state machine or the shared CallInfo subject directly. Push handling and stopping are posted to
 * the main scheduler, which is the scheduler the state machine and its dispatchers use. Video
 * toggling registers a one-shot listener on the state machine before it sends the command, and
 * that listener removes itself when the outcome arrives.
 */
package app.call.impl;

import app.call.core.CallManager;
import app.call.dispatch.CallCommandProcessor;

import call.state.StateFactory;

import com.voximplant.sdk.call.ICall;

import io.reactivex.subjects.BehaviorSubject;

import java.util.Map;

import io.reactivex.Scheduler;

import ru.yandex.med.call.core.entity.CallInfo;
import ru.yandex.med.call.core.entity.CallType;
import ru.yandex.med.call.core.entity.LoginCredentials;
import ru.yandex.med.call.implementation.repository.commands.CallCommand;

public final class CallController {

    public final BehaviorSubject<CallInfo> callSubject;
    public final CallStateMachine stateMachine;
    public final Scheduler mainScheduler;
    public final CallCommandProcessor commandExecutor;

    /**
     * Takes the main scheduler and the command processor from the state machine, so commands and
     * posted work go through the same instances the state machine uses.
     */
    public CallController(BehaviorSubject<CallInfo> callSubject, CallStateMachine stateMachine) {
        this.callSubject = callSubject;
        this.stateMachine = stateMachine;
        mainScheduler = stateMachine.getMainScheduler();
        commandExecutor = stateMachine.getCommandExecutor();
    }

    /**
     * Static accessor the inner callback uses to reach the enclosing controller's state machine.
     */
    public static CallStateMachine getStateMachine(CallController callController) {
        return callController.stateMachine;
    }

    public void answerCall(CallType callType) {
        switch (callType) {
            case AUDIO:
                commandExecutor.processCallCommand(CallCommand.ANSWER_WITH_AUDIO);
                break;
            case VIDEO:
                commandExecutor.processCallCommand(CallCommand.ANSWER_WITH_VIDEO);
                break;
            default:
                // Any CallType other than AUDIO or VIDEO throws, and no command is sent.
                throw new IllegalArgumentException("Unknown CallType: " + callType);
        }
    }

    public void enableAudioSend(boolean enable) {
        commandExecutor.processCallCommand(enable ? CallCommand.ENABLE_AUDIO : CallCommand.DISABLE_AUDIO);
    }

    /**
     * The callbacks are notified once, when the state machine reports the outcome of the command.
     */
    public void enableVideoSend(boolean enable, CallManager.SuccessCallback successCallback, CallManager.FailureCallback failureCallback) {
        CallActionCallback callback = new CallActionCallback(successCallback, failureCallback);
        // The listener is registered before the command is sent, so it is already in place when
        // the state machine reports the outcome. The state machine notifies every registered
        // listener, so if two requests are pending, a single outcome resolves both of them.
        stateMachine.addCallActionListener(callback);
        commandExecutor.processCallCommand(enable ? CallCommand.ENABLE_VIDEO : CallCommand.DISABLE_VIDEO);
    }

    public CallInfo getCurrentCallState() {
        // BehaviorSubject.getValue returns null until the state machine emits its first CallInfo.
        return callSubject.getValue();
    }

    public long getCallDuration() {
        // Reads the duration from the SDK call. If no call is attached, the method returns 0.
        ICall activeCall = stateMachine.getActiveCall();
        if (activeCall != null) {
            return activeCall.getCallDuration();
        } else {
            return 0;
        }
    }

    public void hangupCall() {
        commandExecutor.processCallCommand(CallCommand.HANGUP);
    }

    public boolean hasActiveCall() {
        return stateMachine.getActiveCall() != null;
    }

    public boolean isStarted() {
        return stateMachine.isClientStarted();
    }

    /**
     * Runs on the caller's thread. processPush posts this same call to the main scheduler instead.
     */
    public final void handlePushNotification2(final Map<String, String> extras) {

        stateMachine.getClient().handlePushNotification(extras);
    }

    public final void stopStateMachine() {
        // stop posts this to the main scheduler rather than calling it directly.
        stateMachine.setState(StateFactory.createDisconnecting(stateMachine));
    }

    public void processPush(Map<String, String> extras) {
        // Returns at once, and the extras reach the SDK client later on the main scheduler.
        mainScheduler.scheduleDirect(() -> handlePushNotification2(extras));
    }

    public void receiveVideo() {
        commandExecutor.processCallCommand(CallCommand.RECEIVE_VIDEO);
    }

    public void start(LoginCredentials credentials) {
        commandExecutor.processStartCommand(credentials);
    }

    public void stop() {
        mainScheduler.scheduleDirect(this::stopStateMachine);
    }

    /**
     * One-shot adapter that passes the state machine's listener callbacks to the caller's success
     * and failure callbacks.
     */
    public final class CallActionCallback implements CallActionListener {

        public final CallManager.SuccessCallback successCallback;
        public final CallManager.FailureCallback failureCallback;

        public CallActionCallback(CallManager.SuccessCallback successCallback, CallManager.FailureCallback failureCallback) {

            this.successCallback = successCallback;
            this.failureCallback = failureCallback;
        }

        @Override
        public void onSuccess() {

            // The callback removes itself before calling out, so this request cannot be notified
            // again. Removing it while the state machine loops over its listeners is allowed
            // because that set is concurrent.
            getStateMachine(CallController.this).removeCallActionListener(this);
            successCallback.onSuccess();
        }

        @Override
        public void onFailure(Throwable throwable) {

            // Failure uses the same self-removal as success, so each request gets exactly one of
            // the two callbacks.
            getStateMachine(CallController.this).removeCallActionListener(this);
            failureCallback.onFailure(throwable);
        }
    }
}

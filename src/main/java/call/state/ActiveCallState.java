/*
 * Base for the states that hold a live call. Entering attaches the call to the owner, adds the
 * command and session listeners and registers a call listener; exiting removes them. Owner
 * commands arrive through CallCommandHandler, which calls the SDK call and then publishes a new
 * callInfo through setCallInfo. SDK call events arrive through CallEventListener, wrapped with the
 * owner's main scheduler, and update callInfo the same way. callInfo is never edited in place:
 * each change is a builder copy that replaces it whole. A disconnect or failure of the call
 * replaces the owner's state with a logged-in state.
 */
package call.state;

import androidx.annotation.NonNull;
import androidx.core.util.ObjectsCompat;

import app.call.core.VoxClient;
import app.call.dispatch.CallCommandProcessor;
import app.calls.LoggingCallListener;
import app.log.Logger2;
import common.util.MapUtils;

import com.voximplant.sdk.call.CallException;
import com.voximplant.sdk.call.CallSettings;
import com.voximplant.sdk.call.ICall;
import com.voximplant.sdk.call.ICallCompletionHandler;
import com.voximplant.sdk.call.IEndpoint;
import com.voximplant.sdk.call.IEndpointListener;
import com.voximplant.sdk.call.ILocalVideoStream;
import com.voximplant.sdk.call.VideoFlags;
import com.voximplant.sdk.client.IClientSessionListener;

import java.util.ArrayList;
import java.util.Map;

import ru.yandex.med.call.core.entity.CallInfo;
import ru.yandex.med.call.core.entity.CallStatus;
import ru.yandex.med.call.core.entity.CallType;
import ru.yandex.med.call.core.entity.DisconnectionReason;
import ru.yandex.med.call.core.entity.LoginCredentials;
import ru.yandex.med.call.implementation.repository.commands.CallCommand;

public abstract class ActiveCallState extends BaseState {

    // SIP response codes of a failed call mapped to the reason shown to the user
    public static final Map<Integer, DisconnectionReason> DISCONNECT_REASONS = MapUtils.<Integer, DisconnectionReason>createHashMapBuilder()
            .put(480, DisconnectionReason.REMOTE_UNAVAILABLE)
            .put(486, DisconnectionReason.REJECTED_REMOTE)
            .put(603, DisconnectionReason.REJECTED_REMOTE)
            .put(408, DisconnectionReason.REJECTED_TIMEOUT)
            .put(487, DisconnectionReason.REJECTED_TIMEOUT)
            .build();

    public final Logger2 logger;

    /**
     * Wraps CallEventListener with the owner's main scheduler; onExit removes the result of its
     * detach() from the call.
     */
    public final ThreadSafeCallListenerWrapper stateListener;

    /**
     * Receives owner commands only between onEnter, which adds it, and onExit, which removes it.
     */
    public final CallCommandProcessor commandHandler = new CallCommandHandler();

    public final IClientSessionListener sessionListener;

    public final IEndpointListener endpointListener;

    /**
     * Set only by hangUpLocally and never reset in this class; onCallDisconnected reads it to tell
     * a self hang-up from a remote one.
     */
    public boolean hangingUp;

    /**
     * Null until a subclass first sets it (IncomingCallState does so in startCalling); the command
     * and event handlers build from it and read it without a null check.
     */
    public CallInfo callInfo;

    public ActiveCallState(VoxClient owner, IEndpointListener endpointListener, Logger2 logger) {
        super(owner);
        this.logger = logger;
        this.endpointListener = endpointListener;

        sessionListener = new ClientSessionLogger(owner, logger);

        stateListener = new ThreadSafeCallListenerWrapper(new CallEventListener(logger), owner.getMainScheduler());
    }

    /**
     * onEnter and onExit add and remove listeners on whatever this returns, so it should return
     * the same call on every invocation.
     */
    @NonNull
    public abstract ICall getCall();

    @Override
    public void onExit() {
        // The call listener is removed first, so call events stop reaching CallEventListener
        // before the owner's streams and listeners are torn down.
        getCall().removeCallListener(stateListener.detach());

        getOwner().getVideoStreamManager().clear();
        // Passing null undoes the attachCall made in onEnter.
        getOwner().attachCall(null);
        getOwner().removeCallListener(commandHandler);
        getOwner().removeSessionListener(sessionListener);
    }

    public final IEndpointListener getEndpointListener() {
        return endpointListener;
    }

    /**
     * Used by the HANGUP command and on ICE timeout. hangingUp is set before the hang-up so a
     * later onCallDisconnected reports HANGED_UP_SELF. callInfo is marked DISCONNECTED at once, so
     * that handler's guard skips a second update and keeps this reason.
     */
    public final void hangUpLocally() {
        hangingUp = true;

        getCall().hangup(null);

        setCallInfo(new CallInfo.CallInfoBuilder(callInfo)
                .setStatus(CallStatus.DISCONNECTED)
                .setDisconnectionReason(DisconnectionReason.HANGED_UP_SELF)
                .build());
    }

    @Override
    public void onEnter() {
        // Mirror of onExit: what onExit removes from the owner is added here, and the call is
        // attached before its listener is added.
        getOwner().addSessionListener(sessionListener);
        getOwner().addCallListener(commandHandler);
        getOwner().attachCall(getCall());
        getCall().addCallListener(stateListener);

        // Seeds the owner with the call's current local streams, replacing any left from before;
        // later changes come through onLocalVideoStreamAdded and onLocalVideoStreamRemoved.
        getOwner().getVideoStreamManager().replaceAllLocalStreams(new ArrayList<>(getCall().getLocalVideoStreams()));
    }

    /**
     * Every change to callInfo goes through here, so the field and the owner's published call
     * state stay equal.
     */
    public final void setCallInfo(CallInfo callInfo) {
        this.callInfo = callInfo;

        getOwner().setCallState(callInfo);
    }

    /**
     * Each known CallCommand runs one call operation and then publishes an updated callInfo. The
     * update does not wait for the operation's result.
     */
    public final class CallCommandHandler implements CallCommandProcessor {
        @Override
        public void processCallCommand(CallCommand command) {
            logger.debugValue("executeCallCommand(%s)", command);

            switch (command) {
                case ANSWER_WITH_AUDIO:
                    answer(false);
                    break;

                case ANSWER_WITH_VIDEO:
                    answer(true);
                    break;

                case HANGUP:
                    ActiveCallState.this.hangUpLocally();
                    break;

                case ENABLE_AUDIO:
                    getCall().sendAudio(true);

                    setCallInfo(new CallInfo.CallInfoBuilder(callInfo)
                            .setAudioEnabled(true)
                            .build());
                    break;

                case ENABLE_VIDEO:
                    // The outcome arrives later at VideoCompletionHandler, but the video flag
                    // below is set whatever that outcome is.
                    getCall().sendVideo(true, new VideoCompletionHandler());

                    setCallInfo(new CallInfo.CallInfoBuilder(callInfo)
                            .setVideoEnabled(true)
                            .build());
                    break;

                case DISABLE_AUDIO:
                    getCall().sendAudio(false);

                    setCallInfo(new CallInfo.CallInfoBuilder(callInfo)
                            .setAudioEnabled(false)
                            .build());
                    break;

                case DISABLE_VIDEO:
                    getCall().sendVideo(false, new VideoCompletionHandler());

                    setCallInfo(new CallInfo.CallInfoBuilder(callInfo)
                            .setVideoEnabled(false)
                            .build());
                    break;

                case RECEIVE_VIDEO:
                    // The result of receiveVideo is only logged, and receiveVideo is set to true
                    // at once.
                    getCall().receiveVideo(new CallCompletionLogger(logger));

                    setCallInfo(new CallInfo.CallInfoBuilder(callInfo)
                            .setReceiveVideo(true)
                            .build());
                    break;

                default:
                    // Thrown for any CallCommand value not listed above; it propagates to whoever
                    // called processCallCommand.
                    throw new IllegalArgumentException("Unknown command received: " + command);
            }
        }

        /**
         * Sends and receives video only if videoEnabled is true. For example, answer(false) uses
         * VideoFlags(false, false) and publishes CONNECTED, CallType.AUDIO, and videoEnabled and
         * receiveVideo both false. If answer throws CallException, callInfo stays unchanged and
         * the error is only logged.
         */
        public final void answer(boolean videoEnabled) {
            try {
                CallSettings answerCallSettings = new CallSettings();
                answerCallSettings.videoFlags = new VideoFlags(videoEnabled, videoEnabled);

                getCall().answer(answerCallSettings);

                setCallInfo(new CallInfo.CallInfoBuilder(callInfo)
                        .setStatus(CallStatus.CONNECTED)
                        .setReceiveVideo(videoEnabled)
                        .setVideoEnabled(videoEnabled)
                        .setCallType(videoEnabled ? CallType.VIDEO : CallType.AUDIO)
                        .build());
            } catch (CallException e) {
                logger.error("Exception occurred during answering for call", e);
            }
        }

        @Override
        public void processStartCommand(LoginCredentials credentials) {
            // A state that holds a call does not start logins; the credentials are ignored.
            logger.warn("Unexpected executeStartCommand() detected");
        }
    }

    /**
     * Handles events for the held call. Each handler first calls the LoggingCallListener method it
     * overrides, then updates callInfo, the owner's streams or the owner's state.
     */
    public final class CallEventListener extends LoggingCallListener {

        public CallEventListener(Logger2 logger) {
            super(logger);
        }

        @Override
        public void onCallConnected(ICall call, Map<String, String> headers) {
            super.onCallConnected(call, headers);

            // Reapplies the audio flag held in callInfo, so a DISABLE_AUDIO received before the
            // connection still takes effect once connected.
            call.sendAudio(callInfo.isAudioEnabled());

            setCallInfo(new CallInfo.CallInfoBuilder(callInfo)
                    .setStatus(CallStatus.CONNECTED)
                    .build());
        }

        @Override
        public void onCallDisconnected(ICall call, Map<String, String> headers, boolean answeredElsewhere) {
            super.onCallDisconnected(call, headers, answeredElsewhere);

            // Only the held call's disconnect updates callInfo, and only if it is not already
            // DISCONNECTED (for example after hangUpLocally), so an earlier reason is not
            // overwritten. The move to logged-in below happens in every case.
            if (ObjectsCompat.equals(callInfo.getCallId(), call.getCallId()) && !CallStatus.DISCONNECTED.equals(callInfo.getStatus())) {
                DisconnectionReason disconnectionReason = hangingUp
                        ? DisconnectionReason.HANGED_UP_SELF
                        : DisconnectionReason.HANGED_UP_REMOTE;

                setCallInfo(new CallInfo.CallInfoBuilder(callInfo)
                        .setStatus(CallStatus.DISCONNECTED)
                        .setDisconnectionReason(disconnectionReason)
                        .build());
            }

            getOwner().setState(StateFactory.createLoggedIn(getOwner()));
        }

        @Override
        public void onCallFailed(ICall call, int code, String description, Map<String, String> headers) {
            super.onCallFailed(call, code, description, headers);

            // Unlike disconnect, a failure sets the status even when it is already DISCONNECTED.
            // For example, code 486 gives REJECTED_REMOTE and code 500 gives UNKNOWN.
            if (ObjectsCompat.equals(callInfo.getCallId(), call.getCallId())) {
                setCallInfo(new CallInfo.CallInfoBuilder(callInfo)
                        .setStatus(CallStatus.DISCONNECTED)
                        .setDisconnectionReason(toDisconnectionReason(code))
                        .build());
            }

            getOwner().setState(StateFactory.createLoggedIn(getOwner()));
        }

        @Override
        public void onCallRinging(ICall call, Map<String, String> headers) {
            super.onCallRinging(call, headers);

            // Republishes callInfo as it is; the field itself is not replaced.
            getOwner().setCallState(callInfo);
        }

        @Override
        public void onEndpointAdded(ICall call, IEndpoint endpoint) {
            super.onEndpointAdded(call, endpoint);

            // Each new endpoint gets the shared endpoint listener. Its streams replace all remote
            // streams, so only the latest endpoint's streams are kept.
            endpoint.setEndpointListener(getEndpointListener());

            getOwner().getVideoStreamManager().replaceAllRemoteStreams(new ArrayList<>(endpoint.getVideoStreams()));
        }

        @Override
        public void onICETimeout(ICall call) {
            super.onICETimeout(call);

            // Treated as a local hang-up, so any disconnect that follows is reported as
            // HANGED_UP_SELF.
            hangUpLocally();
        }

        @Override
        public void onLocalVideoStreamAdded(ICall call, ILocalVideoStream localVideoStream) {
            super.onLocalVideoStreamAdded(call, localVideoStream);

            getOwner().getVideoStreamManager().addLocalStream(localVideoStream);
        }

        @Override
        public void onLocalVideoStreamRemoved(ICall call, ILocalVideoStream localVideoStream) {
            super.onLocalVideoStreamRemoved(call, localVideoStream);

            // A stream without an id is only logged and is not removed from the owner's streams.
            if (localVideoStream.getVideoStreamId() == null) {
                logger.warnValue("Skipped local stream removing: %s", localVideoStream);
            } else {
                getOwner().getVideoStreamManager().removeLocalStream(localVideoStream);
            }
        }

        @NonNull
        public final DisconnectionReason toDisconnectionReason(int code) {
            DisconnectionReason result = DISCONNECT_REASONS.get(code);

            if (result != null) {
                return result;
            } else {
                return DisconnectionReason.UNKNOWN;
            }
        }
    }

    /**
     * Shared by ENABLE_VIDEO and DISABLE_VIDEO. Success goes to the owner's action listeners
     * and failure to the owner's error path. callInfo is already updated in both cases.
     */
    public final class VideoCompletionHandler implements ICallCompletionHandler {
        @Override
        public void onComplete() {
            getOwner().notifyCallActionSuccess();
        }

        @Override
        public void onFailure(CallException e) {
            getOwner().onError(e);
        }
    }
}

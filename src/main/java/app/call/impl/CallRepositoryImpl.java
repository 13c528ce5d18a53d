/*
 * Implements CallManager as a thin facade over a CallController and the CallStateMachine the
 * controller owns. Both are built in the constructor around two BehaviorSubjects, one for CallInfo
 * and one for ConnectionStatus. Callers read state through hidden views of those subjects and send
 * actions through the controller, and most calls are logged first. Login starts the machine and
 * then registers a push token fetched on the io scheduler. Stop posts the shutdown and unregisters
 * the last token stored.
 */
package app.call.impl;

import android.annotation.SuppressLint;

import androidx.annotation.NonNull;

import app.call.core.CallManager;
import app.call.ui.VideoStreamManager;
import app.log.Logger2;
import app.log.Logs;
import app.optional.source.OptionalStringSource;

import com.fernandocejas.arrow.optional.Optional;
import com.voximplant.sdk.client.IClient;

import error.ErrorConsumerFactory;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.subjects.BehaviorSubject;

import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

import ru.yandex.med.call.core.entity.CallInfo;
import ru.yandex.med.call.core.entity.CallType;
import ru.yandex.med.call.core.entity.ConnectionStatus;
import ru.yandex.med.call.core.entity.LoginCredentials;
import ru.yandex.med.call.implementation.mappers.ConnectionStatusMapper;

import call.media.VideoStreamWrapper;

public final class CallRepositoryImpl implements CallManager {

    public static final Logger2 LOG = Logs.createLogger("CallRepositoryImpl");
    /**
     * Shared with the controller and the state machine. The state machine writes to it through a
     * serialized wrapper, and this class exposes it only as read-only views.
     */
    public final BehaviorSubject<CallInfo> callSubject = BehaviorSubject.create();
    /**
     * The state machine writes mapped client states here in notifyConnectionStatusChanged.
     */
    public final BehaviorSubject<ConnectionStatus> connectionStatusSubject = BehaviorSubject.create();
    public final VideoStreamManager videoStreamManager;
    public final OptionalStringSource pushTokenProvider;
    public final IClient client;
    public final Scheduler ioScheduler;
    public final ErrorConsumerFactory errorHandler;
    public final CallController callController;
    /**
     * Volatile because the push-token subscription writes it and unregisterPushToken reads it on
     * the caller's thread. It stays null until a non-empty token arrives.
     */
    public volatile String pushToken;

    public CallRepositoryImpl(
        VideoStreamManager videoStreamManager,
        OptionalStringSource pushTokenProvider,
        IClient client,
        Scheduler ioScheduler,
        Scheduler mainScheduler,
        Scheduler workerScheduler,
        ErrorConsumerFactory errorConsumerFactory,
        ConnectionStatusMapper connectionStatusMapper
    ) {
        LOG.debug("<init>");
        this.client = client;
        this.videoStreamManager = videoStreamManager;
        this.pushTokenProvider = pushTokenProvider;
        this.ioScheduler = ioScheduler;
        this.errorHandler = errorConsumerFactory;
        // The state machine constructor registers the SDK listeners and posts its own
        // initialization, so building the repository already wires up the client.
        CallController callController =
            new CallController(
                callSubject,
                new CallStateMachine(
                    callSubject,
                    connectionStatusSubject,
                    mainScheduler,
                    workerScheduler,
                    client,
                    videoStreamManager,
                    connectionStatusMapper
                )
            );
        this.callController = callController;
    }

    @Override
    public boolean hasRemoteVideo() {
        return videoStreamManager.hasRemoteStreams();
    }

    @Override
    public void processPush(Map<String, String> extras) {
        LOG.debugValue("processPush(%s)", extras);
        callController.processPush(extras);
    }

    @Override
    public Observable<ConnectionStatus> connectionStatus() {
        // hide() stops callers from casting back to the subject and pushing values into it.
        return connectionStatusSubject.hide();
    }

    @Override
    public void receiveVideo() {
        LOG.debug("receiveVideo()");
        callController.receiveVideo();
    }

    @Override
    public void hangupCall() {
        LOG.debug("hangupCall()");
        callController.hangupCall();
    }

    @Override
    public CallInfo getCallInfo() {
        return callController.getCurrentCallState();
    }

    @Override
    public void answerCall(CallType type) {
        LOG.debugValue("answerCall(%s)", type);
        callController.answerCall(type);
    }

    @Override
    public long getCallDuration() {
        return callController.getCallDuration();
    }

    /**
     * @param enable          enables video sending if true or disables sending if false
     * @param successCallback success callback
     * @param failureCallback failure callback
     */
    @Override
    public void enableVideoSend(boolean enable, SuccessCallback successCallback, FailureCallback failureCallback) {
        LOG.debugValue("enableVideoSend(%s)", enable);
        callController.enableVideoSend(enable, successCallback, failureCallback);
    }

    @Override
    public Observable<Boolean> remoteVideoChanges() {
        // Each remote-stream emission becomes the current remote stream state; the wrapper
        // value itself is not used.
        return videoStreamManager.getRemoteStreams().map(videoStreamWrapper -> hasRemoteVideo(videoStreamWrapper));
    }

    @Override
    public boolean isStarted() {
        boolean result = callController.isStarted();
        LOG.debugValue("isStarted == %s", result);
        return result;
    }

    @Override
    public void login(@NonNull LoginCredentials credentials) {
        // Credentials are not written to the log.
        LOG.wtfValue("start(%s)", "***");
        // The start command is issued first. Push registration then runs asynchronously and can
        // finish after login returns.
        callController.start(credentials);
        registerPushToken();
    }

    @Override
    public void enableAudioSend(boolean enable) {
        LOG.debugValue("enableAudioSend(%s)", enable);
        callController.enableAudioSend(enable);
    }

    @Override
    public Flowable<CallInfo> callInfoUpdates() {
        // BUFFER keeps every CallInfo for a slow subscriber. As with any BehaviorSubject, a new
        // subscriber first receives the latest value.
        return callSubject.hide().toFlowable(BackpressureStrategy.BUFFER);
    }

    @Override
    public void stop() {

        LOG.debug("stop()");
        callController.stop();
        // Unregistration runs immediately, while the posted shutdown runs later on the main
        // scheduler.
        unregisterPushToken();
    }

    @Override
    public boolean hasActiveCall() {
        return callController.hasActiveCall();
    }

    /**
     * An empty Optional only logs a warning and leaves any earlier token in place.
     */
    public final void onPushTokenReceived(Optional<String> pushTokenOptional) throws Exception {

        LOG.debug("pushTokenReceived");
        if (pushTokenOptional.isPresent()) {
            pushToken = pushTokenOptional.get();
            client.registerForPushNotifications(pushToken, null);
        } else {
            LOG.warn("pushToken optional is empty");
        }
    }

    /**
     * The wrapper is ignored because only the current remote stream state matters.
     */
    public final Boolean hasRemoteVideo(VideoStreamWrapper ___) throws Exception {
        return videoStreamManager.hasRemoteStreams();
    }

    @SuppressLint("CheckResult")
    public final void registerPushToken() {
        LOG.debug("registerForPushNotifications()");
        pushTokenProvider.getOptionalString()
            .subscribeOn(ioScheduler)
            .subscribe(this::onPushTokenReceived, errorHandler.createErrorConsumer());
    }

    @SuppressLint("CheckResult")
    public final void unregisterPushToken() {
        LOG.debug("unregisterFromPushNotifications()");
        // Passes the last token received. If none has arrived, pushToken is still null here.
        client.unregisterFromPushNotifications(pushToken, null);
    }
}

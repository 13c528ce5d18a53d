package app.call.core;

import io.reactivex.Flowable;
import io.reactivex.Observable;

import androidx.annotation.NonNull;

import java.util.Map;

import ru.yandex.med.call.core.entity.CallInfo;
import ru.yandex.med.call.core.entity.CallType;
import ru.yandex.med.call.core.entity.ConnectionStatus;
import ru.yandex.med.call.core.entity.LoginCredentials;

/**
 * Call session contract: log in with credentials, hand it pushes, answer or hang up a call, send
 * audio and video, receive video and stop; streams give call updates, connection status, video.
 */
public interface CallManager {
    /**
     * Turns video sending on or off and reports the outcome through one of the
     * two callbacks.
     */
    void enableVideoSend(boolean videoEnabled, SuccessCallback callback, FailureCallback failure) ;

    boolean hasRemoteVideo();
    void answerCall(CallType callType) throws Exception;
    void enableAudioSend(boolean enable);
    boolean isStarted();
    boolean hasActiveCall();
    Flowable<CallInfo> callInfoUpdates();
    void login(@NonNull LoginCredentials loginCredentials);
    void receiveVideo();
    void stop();
    void hangupCall();
    Observable<ConnectionStatus> connectionStatus();
    void processPush(Map<String, String> extras);
    Observable<Boolean> remoteVideoChanges();
    CallInfo getCallInfo();
    long getCallDuration();

    interface SuccessCallback {

        void onSuccess();
    }

    interface FailureCallback {

        void onFailure(Throwable throwable);
    }
}

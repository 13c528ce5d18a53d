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
 * Call session contract: log in with credentials, connect, start or answer a call, send audio, stop and
 * disconnect, with streams for call updates, connection status and call events.
 */
public interface CallManager {
    /**
     * Answers the incoming call with video on or off and reports the outcome through one of the
     * two callbacks.
     */
    void answerCall2(boolean videoEnabled, SuccessCallback callback, FailureCallback failure) ;

    boolean isActive();
    void startCall(CallType callType) throws Exception;
    void enableAudioSend(boolean enable);
    boolean isStarted();
    boolean hasActiveCall();
    Flowable<CallInfo> callInfoUpdates();
    void login(@NonNull LoginCredentials loginCredentials);
    void connect();
    void stop();
    void disconnect();
    Observable<ConnectionStatus> connectionStatus();
    void setExtras(Map<String, String> extras);
    Observable<Boolean> callEvents();
    CallInfo getCallInfo();
    long getCallDuration();

    interface SuccessCallback {

        void onSuccess();
    }

    interface FailureCallback {

        void onFailure(Throwable throwable);
    }
}

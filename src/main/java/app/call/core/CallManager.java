package app.call.core;

import ac.g_2;
import ac.q_2;

import androidx.annotation.NonNull;

import java.util.Map;

import ru.yandex.med.call.core.entity.CallInfo;
import ru.yandex.med.call.core.entity.CallType;
import ru.yandex.med.call.core.entity.ConnectionStatus;
import ru.yandex.med.call.core.entity.LoginCredentials;

/**
 * Call session contract: log in with credentials, connect, start or answer a call, mute, stop and
 * disconnect, with streams for login, connection status and call events.
 */
public interface CallManager {
    /**
     * Answers the incoming call with video on or off and reports the outcome through one of the
     * two callbacks.
     */
    void answerCall2(boolean videoEnabled, SuccessCallback callback, FailureCallback failure) ;

    boolean isActive();
    void startCall(CallType callType) throws Exception;
    void setMuted(boolean status);
    boolean isStarted();
    boolean hasActiveCall();
    g_2<CallInfo> loginStatus();
    void login(@NonNull LoginCredentials loginCredentials);
    void connect();
    void stop();
    void disconnect();
    q_2<ConnectionStatus> connectionStatus();
    void setExtras(Map<String, String> extras);
    q_2<Boolean> callEvents();
    CallInfo getCredentials();
    long getCallDuration();

    interface SuccessCallback {

        void onSuccess();
    }

    interface FailureCallback {

        void onFailure(Throwable throwable);
    }
}

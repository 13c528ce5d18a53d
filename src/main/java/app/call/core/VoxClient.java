/*
 * Contract for the object around the SDK client in a call session: it exposes that client, keeps
 * login credentials, and lets callers add and remove call, login, session and incoming-call
 * listeners. It attaches SDK calls, takes errors, call-state updates and connection-status
 * notices, and hands out a main scheduler, a worker scheduler and a video stream manager.
 */
package app.call.core;

import app.call.dispatch.CallCommandProcessor;
import app.call.ui.VideoStreamManager;
import app.statemachine.StateChanger;

import com.voximplant.sdk.call.ICall;
import com.voximplant.sdk.client.IClient;
import com.voximplant.sdk.client.IClientIncomingCallListener;
import com.voximplant.sdk.client.IClientLoginListener;
import com.voximplant.sdk.client.IClientSessionListener;

import io.reactivex.Scheduler;

import ru.yandex.med.call.core.entity.CallInfo;
import ru.yandex.med.call.core.entity.LoginCredentials;

public interface VoxClient extends StateChanger{
    VideoStreamManager getVideoStreamManager();

    void setCredentials(LoginCredentials credentials);

    /**
     * Call listeners are CallCommandProcessor instances rather than SDK listener types, unlike the
     * login, session and incoming-call listeners below.
     */
    void removeCallListener(CallCommandProcessor ml);

    void addCallListener(CallCommandProcessor transportCallListener);

    IClient getClient();

    void setLoginListener(IClientLoginListener iClientLoginListener);

    void removeLoginListener(IClientLoginListener ml);

    Scheduler getMainScheduler();

    void removeSessionListener(IClientSessionListener iClientSessionListener);

    void addSessionListener(IClientSessionListener ml);

    Scheduler getWorkerScheduler();

    /**
     * Removes the listener that receives incoming calls from the SDK.
     */
    void removeIncomingCallListener(IClientIncomingCallListener iClientIncomingCallListener);

    void addIncomingCallListener(IClientIncomingCallListener ml);

    void attachCall(ICall call);

    void onError(Throwable throwable);

    void notifyConnectionStatusChanged();

    void setCallState(CallInfo callInfo);

    LoginCredentials getCredentials();

    /**
     * Tells the pending call action listeners that their command succeeded.
     */
    void notifyCallActionSuccess();
}

/*
 * State for a call offered to this client. It holds the incoming ICall and, once the base onEnter
 * has attached it, wires the first endpoint and publishes a fresh CALLING callInfo marked as
 * incoming, with audio on and video off. Answering and hanging up then go through the base command
 * handler. On exit, the first endpoint's listener is cleared before the base teardown.
 */
package call.state;

import androidx.annotation.NonNull;

import app.call.core.VoxClient;
import app.log.Logger2;
import app.log.Logs;

import com.voximplant.sdk.call.ICall;
import com.voximplant.sdk.call.IEndpoint;

import java.util.ArrayList;
import java.util.List;

import ru.yandex.med.call.core.entity.CallInfo;
import ru.yandex.med.call.core.entity.CallStatus;

public final class IncomingCallState extends ActiveCallState {

    public static final Logger2 LOGGER = Logs.createLogger("IncomingCallState");

    public final ICall call;

    public IncomingCallState(VoxClient owner, @NonNull ICall call) {
        // The endpoint listener is created here and passed to the base, so startCalling and
        // onEndpointAdded both use this one listener.
        super(owner, new EndpointLogger(owner, LOGGER), LOGGER);
        this.call = call;
    }

    @Override
    public void onExit() {
        // Runs before super.onExit, while the call is still attached.
        detachEndpoints(getCall());

        super.onExit();
    }

    @NonNull
    @Override
    public ICall getCall() {
        return call;
    }

    @Override
    public void onEnter() {
        super.onEnter();

        startCalling();
    }

    /**
     * Only the first endpoint is wired. With zero endpoints, no remote streams are set, and any
     * count other than one is logged. callInfo is built from scratch rather than copied, because
     * this is where the state first sets it.
     */
    public final void startCalling() {
        List<IEndpoint> endpoints = getCall().getEndpoints();

        if (!endpoints.isEmpty()) {
            IEndpoint endpoint = endpoints.get(0);
            endpoint.setEndpointListener(getEndpointListener());

            getOwner().getVideoStreamManager().replaceAllRemoteStreams(new ArrayList<>(endpoint.getVideoStreams()));
        }

        if (endpoints.size() != 1) {
            LOGGER.warnValue("Unexpected endpoints count: %s", endpoints.size());
        }

        setCallInfo(new CallInfo.CallInfoBuilder()
                .setCallId(getCall().getCallId())
                .setStatus(CallStatus.CALLING)
                .setCallType(null)
                .setAudioEnabled(true)
                .setVideoEnabled(false)
                .setReceiveVideo(false)
                .setIncoming(true)
                .build());
    }

    public final void detachEndpoints(@NonNull ICall call) {
        List<IEndpoint> endpoints = call.getEndpoints();

        if (!endpoints.isEmpty()) {
            endpoints.get(0).setEndpointListener(null);
        }
    }

    @Override
    public String toString() {
        return "IncomingCallState";
    }
}

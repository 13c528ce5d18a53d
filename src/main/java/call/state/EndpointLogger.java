/*
 * Endpoint listener that logs each endpoint event and forwards remote video streams to the owner's
 * video stream manager, adding or removing them as the endpoint reports.
 */
package call.state;

import androidx.annotation.NonNull;

import app.call.core.VoxClient;
import app.log.Logger2;

import com.voximplant.sdk.call.IEndpoint;
import com.voximplant.sdk.call.IEndpointListener;
import com.voximplant.sdk.call.IRemoteVideoStream;

public final class EndpointLogger implements IEndpointListener {

    @NonNull
    public final VoxClient owner;

    @NonNull
    public final Logger2 log;

    public EndpointLogger(@NonNull VoxClient owner, @NonNull Logger2 log) {
        this.owner = owner;
        this.log = log;
    }

    @Override
    public void onEndpointInfoUpdated(IEndpoint iEndpoint) {
        log.debugValue("onEndpointInfoUpdated(%s)", iEndpoint);
    }

    @Override
    public void onEndpointRemoved(IEndpoint iEndpoint) {
        log.debugValue("onEndpointRemoved(%s)", iEndpoint);
        // Setting null detaches this logger from an endpoint that is gone, so it does not stay
        // registered on it.
        iEndpoint.setEndpointListener(null);
    }

    @Override
    public void onRemoteVideoStreamAdded(IEndpoint iEndpoint,
                                         IRemoteVideoStream iRemoteVideoStream) {
        log.debugPair("onRemoteVideoStreamAdded(%s, %s)",
                iEndpoint, iRemoteVideoStream);
        // Each remote stream added here is removed from the manager by the matching removed
        // callback below.
        owner.getVideoStreamManager().addRemoteStream(iRemoteVideoStream);
    }

    @Override
    public void onRemoteVideoStreamRemoved(IEndpoint iEndpoint,
                                           IRemoteVideoStream iRemoteVideoStream) {
        log.debugPair("onRemoteVideoStreamRemoved(%s, %s)",
                iEndpoint, iRemoteVideoStream);
        owner.getVideoStreamManager().removeRemoteStream(iRemoteVideoStream);
    }
}

/*
 * Stand-in for the calls SDK's call party (com.voximplant.sdk.call);
 * the calls SDK's media engine and cloud are not rebuilt here. Only the members the app calls.
 */
package com.voximplant.sdk.call;

import java.util.List;

public interface IEndpoint {
    void setEndpointListener(IEndpointListener listener);

    List<IRemoteVideoStream> getVideoStreams();
}

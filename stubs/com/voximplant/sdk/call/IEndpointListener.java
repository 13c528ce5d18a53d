/*
 * Stand-in for the calls SDK's call party listener (com.voximplant.sdk.call);
 * the calls SDK's media engine and cloud are not rebuilt here. Only the members the app calls.
 */
package com.voximplant.sdk.call;

public interface IEndpointListener {
    void onEndpointInfoUpdated(IEndpoint endpoint);

    void onEndpointRemoved(IEndpoint endpoint);

    void onRemoteVideoStreamAdded(IEndpoint endpoint, IRemoteVideoStream videoStream);

    void onRemoteVideoStreamRemoved(IEndpoint endpoint, IRemoteVideoStream videoStream);
}

/*
 * Stand-in for the calls SDK's call listener (com.voximplant.sdk.call);
 * the calls SDK's media engine and cloud are not rebuilt here. Only the members the app calls.
 */
package com.voximplant.sdk.call;

import java.util.Map;

public interface ICallListener {
    void onCallAudioStarted(ICall call);

    void onCallConnected(ICall call, Map<String, String> headers);

    void onCallDisconnected(ICall call, Map<String, String> headers, boolean answeredElsewhere);

    void onCallFailed(ICall call, int code, String description, Map<String, String> headers);

    void onCallRinging(ICall call, Map<String, String> headers);

    void onCallStatsReceived(ICall call, CallStats callStats);

    void onEndpointAdded(ICall call, IEndpoint endpoint);

    void onICECompleted(ICall call);

    void onICETimeout(ICall call);

    void onLocalVideoStreamAdded(ICall call, ILocalVideoStream videoStream);

    void onLocalVideoStreamRemoved(ICall call, ILocalVideoStream videoStream);

    void onMessageReceived(ICall call, String message);

    void onSIPInfoReceived(ICall call, String type, String content, Map<String, String> headers);
}

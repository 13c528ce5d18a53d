/*
 * Stand-in for the calls SDK's incoming call listener (com.voximplant.sdk.client);
 * the calls SDK's media engine and cloud are not rebuilt here. Only the members the app calls.
 */
package com.voximplant.sdk.client;

import com.voximplant.sdk.call.ICall;

import java.util.Map;

public interface IClientIncomingCallListener {
    void onIncomingCall(ICall call, boolean video, Map<String, String> headers);
}

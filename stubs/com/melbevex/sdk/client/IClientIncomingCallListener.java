/*
 * Stand-in for the calls SDK's incoming call listener (com.melbevex.sdk.client);
 * the calls SDK's media engine and cloud are not rebuilt here. Only the members the app calls.
 */
package com.melbevex.sdk.client;

import com.melbevex.sdk.call.ICall;

import java.util.Map;

public interface IClientIncomingCallListener {
    void onIncomingCall(ICall call, boolean video, Map<String, String> headers);
}

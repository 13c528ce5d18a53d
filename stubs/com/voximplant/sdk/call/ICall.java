/*
 * Stand-in for the calls SDK's call (com.voximplant.sdk.call);
 * the calls SDK's media engine and cloud are not rebuilt here. Only the members the app calls.
 */
package com.voximplant.sdk.call;

import java.util.List;
import java.util.Map;

public interface ICall {
    String getCallId();

    List<IEndpoint> getEndpoints();

    List<ILocalVideoStream> getLocalVideoStreams();

    long getCallDuration();

    void answer(CallSettings settings) throws CallException;

    void hangup(Map<String, String> headers);

    void sendAudio(boolean enable);

    void sendVideo(boolean enable, ICallCompletionHandler handler);

    void receiveVideo(ICallCompletionHandler handler);

    void addCallListener(ICallListener listener);

    void removeCallListener(ICallListener listener);
}

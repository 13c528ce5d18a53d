/*
 * Stand-in for the calls SDK's call operation result (com.voximplant.sdk.call);
 * the calls SDK's media engine and cloud are not rebuilt here. Only the members the app calls.
 */
package com.voximplant.sdk.call;

public interface ICallCompletionHandler {
    void onComplete();

    void onFailure(CallException e);
}

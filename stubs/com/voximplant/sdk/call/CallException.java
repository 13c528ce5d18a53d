/*
 * Stand-in for the calls SDK's call error (com.voximplant.sdk.call);
 * the calls SDK's media engine and cloud are not rebuilt here. Only the members the app calls.
 */
package com.voximplant.sdk.call;

public class CallException extends Exception {

    public CallException(String message) {
        super(message);
    }
}

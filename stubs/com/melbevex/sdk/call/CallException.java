/*
 * Stand-in for the calls SDK's call error (com.melbevex.sdk.call);
 * the calls SDK's media engine and cloud are not rebuilt here. Only the members the app calls.
 */
package com.melbevex.sdk.call;

public class CallException extends Exception {

    public CallException(String message) {
        super(message);
    }
}

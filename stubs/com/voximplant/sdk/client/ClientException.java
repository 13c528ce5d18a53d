/*
 * Stand-in for the calls SDK's client creation error (com.voximplant.sdk.client);
 * the calls SDK's media engine and cloud are not rebuilt here. Only the members the app calls.
 */
package com.voximplant.sdk.client;

public class ClientException extends Exception {

    public ClientException(String message) {
        super(message);
    }
}

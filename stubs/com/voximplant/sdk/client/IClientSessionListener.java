/*
 * Stand-in for the calls SDK's connection listener (com.voximplant.sdk.client);
 * the calls SDK's media engine and cloud are not rebuilt here. Only the members the app calls.
 */
package com.voximplant.sdk.client;

public interface IClientSessionListener {
    void onConnectionEstablished();

    void onConnectionFailed(String error);

    void onConnectionClosed();
}

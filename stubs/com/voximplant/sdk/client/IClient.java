/*
 * Stand-in for the calls SDK's client (com.voximplant.sdk.client);
 * the calls SDK's media engine and cloud are not rebuilt here. Only the members the app calls.
 */
package com.voximplant.sdk.client;

import java.util.List;
import java.util.Map;

public interface IClient {
    void connect(Node node);

    void connect(Node node, boolean connectivityCheck, List<String> gateways);

    void disconnect();

    ClientState getClientState();

    void login(String user, String password);

    void handlePushNotification(Map<String, String> notification);

    void registerForPushNotifications(String pushToken, IPushTokenCompletionHandler handler);

    void unregisterFromPushNotifications(String pushToken, IPushTokenCompletionHandler handler);

    void setClientSessionListener(IClientSessionListener listener);

    void setClientLoginListener(IClientLoginListener listener);

    void setClientIncomingCallListener(IClientIncomingCallListener listener);
}

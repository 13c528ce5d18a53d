/*
 * Stand-in for the calls SDK's push token result (com.voximplant.sdk.client);
 * the calls SDK's media engine and cloud are not rebuilt here. The app passes none.
 */
package com.voximplant.sdk.client;

public interface IPushTokenCompletionHandler {
}

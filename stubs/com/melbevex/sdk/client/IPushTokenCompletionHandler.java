/*
 * Stand-in for the calls SDK's push token result (com.melbevex.sdk.client);
 * the calls SDK's media engine and cloud are not rebuilt here. The app passes none.
 */
package com.melbevex.sdk.client;

public interface IPushTokenCompletionHandler {
}

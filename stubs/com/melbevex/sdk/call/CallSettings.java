/*
 * Stand-in for the calls SDK's call settings (com.melbevex.sdk.call);
 * the calls SDK's media engine and cloud are not rebuilt here. Only the members the app calls.
 */
package com.melbevex.sdk.call;

public class CallSettings {
    public VideoFlags videoFlags;
}

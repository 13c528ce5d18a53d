/*
 * Stand-in for the calls SDK's call settings (com.voximplant.sdk.call);
 * the calls SDK's media engine and cloud are not rebuilt here. Only the members the app calls.
 */
package com.voximplant.sdk.call;

public class CallSettings {
    public VideoFlags videoFlags;
}

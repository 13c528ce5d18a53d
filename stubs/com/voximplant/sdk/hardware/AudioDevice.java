/*
 * Stand-in for the calls SDK's audio device (com.voximplant.sdk.hardware);
 * the calls SDK's media engine and cloud are not rebuilt here. Only the members the app calls.
 */
package com.voximplant.sdk.hardware;

public enum AudioDevice {
    NONE,
    EARPIECE,
    SPEAKER,
    WIRED_HEADSET,
    BLUETOOTH
}

/*
 * Stand-in for the calls SDK's camera capture quality (com.voximplant.sdk.hardware); the SDK's media
 * engine is not rebuilt here.
 */
package com.voximplant.sdk.hardware;

public enum VideoQuality {
    VIDEO_QUALITY_LOW,
    VIDEO_QUALITY_MEDIUM,
    VIDEO_QUALITY_HIGH
}

/*
 * Stand-in for the calls SDK's render scale type (com.voximplant.sdk.call); the SDK's media engine
 * is not rebuilt here. Holds the value the app passes.
 */
package com.voximplant.sdk.call;

public enum RenderScaleType {
    SCALE_FIT,
    SCALE_FILL
}

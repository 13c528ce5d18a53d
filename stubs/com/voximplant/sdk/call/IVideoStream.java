/*
 * Stand-in for the calls SDK's video stream (com.voximplant.sdk.call); the SDK's media engine is not
 * rebuilt here. Only the members the app calls.
 */
package com.voximplant.sdk.call;

import com.voximplant.webrtc.SurfaceViewRenderer;

public interface IVideoStream {

    void addVideoRenderer(SurfaceViewRenderer renderer, RenderScaleType scaleType);

    void removeVideoRenderer(SurfaceViewRenderer renderer);
}

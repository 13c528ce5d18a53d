/*
 * Stand-in for the calls SDK's video stream (com.melbevex.sdk.call); the SDK's media engine is not
 * rebuilt here. Only the members the app calls.
 */
package com.melbevex.sdk.call;

import com.melbevex.webrtc.SurfaceViewRenderer;

public interface IVideoStream {

    void addVideoRenderer(SurfaceViewRenderer renderer, RenderScaleType scaleType);

    void removeVideoRenderer(SurfaceViewRenderer renderer);
}

/*
 * Stand-in for the calls SDK's video renderer view (com.melbevex.webrtc); the SDK's media engine is
 * not rebuilt here: a plain SurfaceView that keeps its mirror flag and draws no frames.
 */
package com.melbevex.webrtc;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;

public class SurfaceViewRenderer extends SurfaceView {

    private boolean mirror;

    public SurfaceViewRenderer(Context context) {
        super(context);
    }

    public SurfaceViewRenderer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMirror(boolean mirror) {
        this.mirror = mirror;
    }

    public boolean isMirror() {
        return mirror;
    }

    public void release() {
    }
}

/*
 * Stand-in for the calls SDK's video renderer view (com.voximplant.webrtc); the SDK's media engine is
 * not rebuilt here: a plain SurfaceView that keeps its mirror flag and, while a stand-in video stream
 * renders into it, shows that stream's frame as one solid colour.
 */
package com.voximplant.webrtc;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.SurfaceView;

public class SurfaceViewRenderer extends SurfaceView {

    private boolean mirror;
    private volatile int frame;

    public SurfaceViewRenderer(Context context) {
        super(context);
        setWillNotDraw(false);
    }

    public SurfaceViewRenderer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
    }

    public void setMirror(boolean mirror) {
        this.mirror = mirror;
    }

    public boolean isMirror() {
        return mirror;
    }

    public void release() {
    }

    /** The frame's colour, 0 for none; a stream may call this from any thread. */
    public void showFrame(int color) {
        frame = color;
        postInvalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(frame);
    }
}

package app.animation;

import android.view.animation.Interpolator;

/**
 * Eases in and out: slow at the start and the end, fastest in the middle (smoothstep).
 */
public class SmoothInterpolator implements Interpolator {

    @Override
    public float getInterpolation(float input) {
        return input * input * (3f - 2f * input);
    }
}

/*
 * Creates and drives overscroll EdgeEffects, using the API level S calls that track a stretch
 * distance when the platform has them and the older pull-only calls otherwise. The S holder wraps
 * each call in a catch-all and falls back to the older behaviour if it throws. deltaDistance and
 * displacement are fractions of the view's size, as the framework EdgeEffect takes them.
 */
package app.widget.compat;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.EdgeEffect;

import androidx.annotation.NonNull;

public final class EdgeEffectCompat {
    @NonNull
    public static EdgeEffect createEdgeEffect(@NonNull Context context, AttributeSet attrs) {
        // Before S the attribute set is ignored and a plain effect is built from the context
        // alone.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? EdgeEffectCompat.EdgeEffectApi31.createEdgeEffect(context, attrs) : new EdgeEffect(context);
    }

    public static float getDistance(@NonNull EdgeEffect edgeEffect) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            return EdgeEffectCompat.EdgeEffectApi31.getDistance(edgeEffect);
        } else {
            // Older effects keep no readable distance, so 0 is reported.
            return 0.0F;
        }
    }

    public static void onPull(@NonNull EdgeEffect edgeEffect, float deltaDistance, float displacement) {
        EdgeEffectCompat.EdgeEffectApi.onPull(edgeEffect, deltaDistance, displacement);
    }

    /**
     * Returns how much of deltaDistance the effect consumed.
     */
    public static float onPullDistance(@NonNull EdgeEffect edgeEffect, float deltaDistance, float displacement) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            return EdgeEffectCompat.EdgeEffectApi31.onPullDistance(edgeEffect, deltaDistance, displacement);
        } else {
            EdgeEffectCompat.EdgeEffectApi.onPull(edgeEffect, deltaDistance, displacement);
            // Before S the whole pull is reported as consumed.
            return deltaDistance;
        }
    }

    public static class EdgeEffectApi31 {
        public static EdgeEffect createEdgeEffect(Context context, AttributeSet attrs) {
            try {
                return new EdgeEffect(context, attrs);
            } catch (Throwable ignored) {
                return new EdgeEffect(context);
            }
        }

        public static float getDistance(EdgeEffect edgeEffect) {
            try {
                return edgeEffect.getDistance();
            } catch (Throwable ignored) {
                return 0.0F;
            }
        }

        public static float onPullDistance(EdgeEffect edgeEffect, float deltaDistance, float displacement) {
            try {
                return edgeEffect.onPullDistance(deltaDistance, displacement);
            } catch (Throwable ignored) {
                edgeEffect.onPull(deltaDistance, displacement);
                return 0.0F;
            }
        }
    }

    public static class EdgeEffectApi {
        public static void onPull(EdgeEffect edgeEffect, float deltaDistance, float displacement) {
            edgeEffect.onPull(deltaDistance, displacement);
        }
    }
}

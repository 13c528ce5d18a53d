/*
 * Attached to fade-in animators; its end handler takes no action, so the view stays visible at
 * whatever alpha the animator reached.
 */
package media;

import android.animation.Animator;

import imagespan.AnimationEndListener;

public class FadeInListener extends AnimationEndListener {
    public FadeInListener(AnimationUtils2.AnimationCallback callback) {
    }

    @Override
    public void onAnimationEnd(Animator animation) {
    }
}

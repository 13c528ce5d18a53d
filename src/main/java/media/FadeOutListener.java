/*
 * Ends a fade-out by hiding the view. Restoring alpha to 1 means a later plain setVisibility call
 * shows the view fully opaque.
 */
package media;

import android.animation.Animator;
import android.view.View;

import imagespan.AnimationEndListener;

public class FadeOutListener extends AnimationEndListener {
    public FadeOutListener(View view, AnimationUtils2.AnimationCallback callback) {
        this.view = view;
    }

    private final View view;

    @Override
    public void onAnimationEnd(Animator animation) {
        // Finally, GONE and alpha == 1
        view.setVisibility(View.GONE);
        view.setAlpha(1.0f);
    }
}

/*
 * Runs a completion callback when a fade-in animator ends.
 */
package ui.helpers;

import android.animation.Animator;

public class FadeInListener extends FadeAnimations.EmptyAnimatorListener {

	private final FadeAnimations.AnimationCallback callback;

	public FadeInListener(FadeAnimations.AnimationCallback callback) {
		this.callback = callback;
	}

	/**
	 * Animator also calls onAnimationEnd after a cancel, so the callback runs for canceled fades
	 * too.
	 */
	@Override
	public void onAnimationEnd(Animator animation) {
		if (callback != null) {
			callback.onComplete();
		}
	}
}

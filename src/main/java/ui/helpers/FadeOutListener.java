/*
 * Finishes a fade-out by hiding the view and restoring its alpha, then runs the completion
 * callback.
 */
package ui.helpers;

import android.animation.Animator;
import android.view.View;

public class FadeOutListener extends FadeAnimations.EmptyAnimatorListener {

	private final View                    view;
	private final FadeAnimations.AnimationCallback callback;

	public FadeOutListener(View view, FadeAnimations.AnimationCallback callback) {
		this.view = view;
		this.callback = callback;
	}

	/**
	 * Runs after cancel as well as after normal completion, so a canceled fade-out still leaves
	 * the view GONE.
	 */
	@Override
	public void onAnimationEnd(Animator animation) {
		view.setVisibility(View.GONE);
		// Restores full alpha while the view is GONE, so a later plain setVisibility(VISIBLE)
		// shows it at full opacity and fadeIn can start again from 0.
		view.setAlpha(1F);
		if (callback != null) {
			callback.onComplete();
		}
	}
}

/*
 * Fades views in or out by animating their alpha and switching their visibility. The single-view
 * methods wrap a view in a one-element list and delegate to the list methods. Those start one
 * animator per view that needs a change and return the started animators, so callers can cancel
 * them. FadeInListener and FadeOutListener attach to each animator and call the callback when it
 * ends, and FadeOutListener also hides its view.
 */
package ui.helpers;

import io.reactivex.Observable;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.annotation.NonNull;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

import common.util.CollectionUtils;

public class FadeAnimations {

	/**
	 * One shared instance serves every animator started here.
	 */
	public static final AccelerateDecelerateInterpolator interpolator = new AccelerateDecelerateInterpolator();

	/**
	 * Returns the first started animator from fadeInAll; a view that is already VISIBLE starts no
	 * animator.
	 */
	public static Animator fadeIn(@NonNull View view, int duration, AnimationCallback callback) {
		return CollectionUtils.first(fadeInAll(Collections.singletonList(view), duration, callback));
	}

	@NonNull
	public static List<Animator> fadeInAll(@NonNull List<View> views, int duration, AnimationCallback callback) {
		List<Animator> animators = new LinkedList<>();
		Observable.fromIterable(views).blockingForEach(view -> {
			if (view.getVisibility() != View.VISIBLE) {
				// Made visible at alpha 0 before the animator starts, so the view appears without
				// a one-frame flash at full opacity.
				view.setVisibility(View.VISIBLE);
				view.setAlpha(0F);
				ObjectAnimator animator = ObjectAnimator.ofFloat(view, "alpha", 0F, 1F);
				animator.setDuration(duration);
				animator.setInterpolator(interpolator);
				animator.addListener(new FadeInListener(callback));
				animator.start();
				animators.add(animator);
			}
		});
		return animators;
	}

	public static Animator fadeOut(@NonNull View view, int duration, AnimationCallback callback) {
		return CollectionUtils.first(fadeOutAll(Collections.singletonList(view), duration, callback));
	}

	@NonNull
	public static List<Animator> fadeOutAll(@NonNull List<View> views, int duration, AnimationCallback callback) {
		List<Animator> animators = new LinkedList<>();
		Observable.fromIterable(views).blockingForEach(view -> {
			if (view.getVisibility() != View.GONE) {
				ObjectAnimator animator = ObjectAnimator.ofFloat(view, "alpha", 1F, 0F);
				animator.setDuration(duration);
				animator.setInterpolator(interpolator);
				animator.addListener(new FadeOutListener(view, callback));
				animator.start();
				animators.add(animator);
			}
		});
		return animators;
	}

	public interface AnimationCallback {
		void onComplete();
	}

	/**
	 * No-op base class, so the fade listeners override only onAnimationEnd.
	 */
	public static class EmptyAnimatorListener implements Animator.AnimatorListener {

		@Override
		public void onAnimationStart(Animator animation) {
		}

		@Override
		public void onAnimationEnd(Animator animation) {
		}

		@Override
		public void onAnimationCancel(Animator animation) {
		}

		@Override
		public void onAnimationRepeat(Animator animation) {
		}
	}
}

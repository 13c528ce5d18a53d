package media;

import io.reactivex.Observable;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import imagespan.AnimationEndListener;

import io.sentry.android.core.SentryLogcatAdapter;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

public class AnimationUtils2 {

    public final static String TAG = "ny.f";
    /**
     * One instance is shared by all animators; it keeps no per-animation state.
     */
    public static final AccelerateDecelerateInterpolator INTERPOLATOR = new AccelerateDecelerateInterpolator();

    // Passed through the animation helpers; declares no callbacks.
    public interface AnimationCallback {
    }

    /**
     * Only views that are not VISIBLE are animated; a visible view adds no animator, so repeat
     * calls don't restart the fade.
     */
    public static void fadeIn(int time, int delay, AnimationCallback callback, List<Animator> animators, View view) {
        if (view.getVisibility() != View.VISIBLE) {
            // Alpha is zeroed as the view turns visible, so it doesn't appear at full opacity
            // during the start delay.
            view.setVisibility(View.VISIBLE);
            view.setAlpha(0.0f);

            ObjectAnimator animator = ObjectAnimator.ofFloat(view, "alpha", 0.0f, 1.0f);
            animator.setDuration(time);
            animator.setInterpolator(INTERPOLATOR);
            animator.setStartDelay(delay);
            animator.addListener(new FadeInListener(callback));
            animator.start();
            // Appended after starting, so the list holds exactly the animators that were started.
            animators.add(animator);
        }
    }

    /**
     * Views already GONE are skipped; INVISIBLE views still fade out and end up GONE.
     */
    public static void fadeOut(int time, AnimationCallback callback, List<Animator> animators, View view) {
        fadeOut(time, 0, callback, animators, view);
    }

    static void fadeOut(int time, int delay, AnimationCallback callback, List<Animator> animators, View view) {
        if (view.getVisibility() != View.GONE) {
            ObjectAnimator animator = ObjectAnimator.ofFloat(view, "alpha", 1.0f, 0.0f);
            animator.setDuration(time);
            animator.setInterpolator(INTERPOLATOR);
            animator.setStartDelay(delay);
            // The listener sets GONE and restores alpha to 1 when the animation ends.
            animator.addListener(new FadeOutListener(view, callback));
            animator.start();
            animators.add(animator);
        }
    }

    /**
     * Animates {@code marginBottom} attribute of view.
     *
     * @param from       start animation value
     * @param to         end animation value
     * @param view       view
     * @param delay      delay before animation start
     * @param duration   animation duration
     * @param onComplete callback, not invoked
     * @return animator instance
     */
    @NonNull
    public static Animator animateBottomMargin(final int from,
                                               final int to,
                                               @NonNull final View view,
                                               final int delay,
                                               final int duration,
                                               final AnimationCallback onComplete) {
        return animateValue(from, to, delay, duration, onComplete,
                animation -> {
                    // This cast runs inside the update listener: a view whose parameters are not
                    // ConstraintLayout ones throws here, and animateValue logs it every frame.
                    ViewGroup.MarginLayoutParams layoutParams = (ConstraintLayout.LayoutParams) view.getLayoutParams();
                    // The Integer cast holds because animateValue builds its animator with ofInt.
                    layoutParams.bottomMargin = (Integer) animation.getAnimatedValue();
                    // Reapplied each frame so the changed margin triggers a new layout pass.
                    view.setLayoutParams(layoutParams);
                }
        );
    }

    /**
     * Animates a constraint layout parameter of view.
     *
     * @param from       start animation value
     * @param to         end animation value
     * @param view       view
     * @param delay      delay before animation start
     * @param duration   animation duration
     * @param onComplete callback, not invoked
     * @return animator instance
     */
    @NonNull
    public static Animator animateElevation(final int from,
                                            final int to,
                                            @NonNull final View view,
                                            final int delay,
                                            final int duration,
                                            final AnimationCallback onComplete) {
        return animateValue(from, to, delay, duration, onComplete,
                animation -> {
                    // Same requirement as the margin animation: ConstraintLayout parameters,
                    // otherwise the cast fails and is only logged.
                    ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) view.getLayoutParams();
                    view.setElevation((Integer) animation.getAnimatedValue());
                    view.setLayoutParams(layoutParams);
                }
        );
    }

    /**
     * Animates attribute of view by changing value from {@code from} to {@code to} during {@code duration} with timeout {@code delay}.
     *
     * @param from       start animation value
     * @param to         end animation value
     * @param delay      delay before animation start
     * @param duration   animation duration
     * @param onComplete callback, not invoked
     * @return animator instance
     */
    @NonNull
    public static Animator animateValue(final int from,
                                        final int to,
                                        final int delay,
                                        final int duration,
                                        final AnimationCallback onComplete,
                                        @NonNull final ValueUpdateListener onUpdate) {
        // ofInt makes getAnimatedValue return Integer, which the update listeners cast to.
        ValueAnimator valueAnimator = ValueAnimator.ofInt(from, to);
        valueAnimator.setDuration(duration);
        valueAnimator.setInterpolator(INTERPOLATOR);
        valueAnimator.setStartDelay(delay);
        // Exceptions from onUpdate are logged under TAG and swallowed instead of propagating out
        // of the frame callback, so later frames still run.
        valueAnimator.addUpdateListener(v -> {
            try {
                onUpdate.onAnimationUpdate(v);
            } catch (Exception e) {
                SentryLogcatAdapter.e(TAG, "ValueAnimator: ", e);
            }
        });
        valueAnimator.addListener(new AnimationEndListener() {
            @Override
            public void onAnimationEnd(Animator animation) {
            }
        });
        // Returned already started; the caller can cancel or end it.
        valueAnimator.start();
        return valueAnimator;
    }

    /**
     * Fades in target view by changing its alpha value from 0 to 1.
     *
     * @param duration animation time
     * @return started animators
     */
    public static @NonNull
    List<Animator> fadeInView(@NonNull View view, int duration, AnimationCallback callback) {
        // Delay is 0, so the fade starts at once.
        return fadeInViews(Collections.singletonList(view), 0, duration, callback);
    }

    /**
     * Fades in target views by changing its alpha value from 0 to 1.
     *
     * @param delay    delay before animation start
     * @param duration animation time
     */
    public static @NonNull
    List<Animator> fadeInViews(@NonNull List<View> views, int delay, int duration, AnimationCallback callback) {
        List<Animator> animators = new LinkedList<>();
        // Views already VISIBLE add no animator, so the result can be shorter than views, or
        // empty.
        Observable.fromIterable(views)
                .blockingForEach(new FadeInConsumer(duration, delay, callback, animators));
        return animators;
    }

    /**
     * Fades out target view by changing its alpha value from 1 to 0.
     *
     * @param duration animation time
     * @return started animators
     */
    @NonNull
    public static List<Animator> fadeOutView(@NonNull View view, int duration, AnimationCallback callback) {
        // Delay is 0, matching fadeInView.
        return fadeOutViews(Collections.singletonList(view), 0, duration, callback);
    }

    /**
     * Fades out target views by changing its alpha value from 1 to 0.
     *
     * @param duration animation time
     */
    public static @NonNull
    List<Animator> fadeOutViews(@NonNull List<View> views, int delay, int duration, AnimationCallback callback) {
        List<Animator> animators = new LinkedList<>();
        // Views already GONE add no animator, so the result can be shorter than views, or empty.
        Observable.fromIterable(views)
                .blockingForEach(new FadeOutConsumer(duration, delay, callback, animators));
        return animators;
    }

    /**
     * Called on every frame; with animateValue the animated value is an Integer.
     */
    public interface ValueUpdateListener {
        /**
         * Notifies the occurrence of another frame of the animation.
         *
         * @param animation The animation that has been updated with a new frame.
         */
        void onAnimationUpdate(@NonNull ValueAnimator animation);
    }
}

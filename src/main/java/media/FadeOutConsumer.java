package media;

import android.view.View;

import java.util.List;

import io.reactivex.functions.Consumer;

/**
 * Fades out one element with the stored duration and delay; started animators are appended to the
 * shared list.
 */
public final class FadeOutConsumer implements Consumer {

    public final int duration;

    public final int delay;

    public final List animators;

    public FadeOutConsumer(int duration, int delay, AnimationUtils2.AnimationCallback callback, List animators) {
        this.duration = duration;
        this.delay = delay;
        this.animators = animators;
    }

    @Override
    public final void accept(Object it) {
        // The element must be a View, otherwise the cast throws ClassCastException.
        AnimationUtils2.fadeOut(this.duration, this.delay, (AnimationUtils2.AnimationCallback) null, this.animators, (View) it);
    }

}

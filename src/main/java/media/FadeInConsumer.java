/*
 * RxJava Consumer that fades in each view it receives through AnimationUtils2.fadeIn, using the
 * stored duration and delay, and appends the started animators to the shared list.
 */
package media;

import android.view.View;

import java.util.List;

import io.reactivex.functions.Consumer;

public final class FadeInConsumer implements Consumer {

    public final int duration;
    public final int startDelay;
    public final List animators;

    public FadeInConsumer(int duration, int startDelay, AnimationUtils2.AnimationCallback callback, List animators) {
        this.duration = duration;
        this.startDelay = startDelay;
        this.animators = animators;
    }

    @Override
    public final void accept(Object it) {
        // The element is cast to View, so an item that is not a View throws ClassCastException.
        AnimationUtils2.fadeIn(this.duration, this.startDelay, (AnimationUtils2.AnimationCallback) null, this.animators, (View) it);
    }
}

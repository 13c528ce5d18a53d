/*
 * Turns lifecycle callbacks into rating events on the dispatcher: onShow sends RateLikesYesEvent,
 * onHide sends RateLikesNoEvent and onDismiss sends RateResponseSentEvent, with a new event object
 * on each call.
 */
package app.analytics3;

import app.rating.RateLikesNoEvent;
import app.rating.RateLikesYesEvent;
import app.rating.RateResponseSentEvent;
import app.tracking2.TrackerDispatcher;
import app.ui.lifecycle.LifecycleListener;

public class TrackerFacade implements LifecycleListener {

    public final TrackerDispatcher tracker;

    public TrackerFacade(TrackerDispatcher tracker) {
        this.tracker = tracker;
    }

    @Override
    public void onShow() {
        tracker.dispatchEvent(new RateLikesYesEvent());
    }

    @Override
    public void onHide() {
        tracker.dispatchEvent(new RateLikesNoEvent());
    }

    @Override
    public void onDismiss() {
        tracker.dispatchEvent(new RateResponseSentEvent());
    }
}

/*
 * Event sink backed by its own private EventBus instance, not the default bus; start announces
 * readiness with a ReadyEvent.
 */
package app.config.impl;

import app.config.EventSink;
import app.config.ReadyEvent;
import org.greenrobot.eventbus.EventBus;

public class EventSinkImpl implements EventSink {
    public final EventBus eventBus = new EventBus();

    @Override
    public void start() {
        this.eventBus.post(new ReadyEvent());
    }

    @Override
    public void post(Object event) {
        this.eventBus.post(event);
    }

    @Override
    public void postSticky(Object event) {
        // Sticky events stay cached by type, so subscribers that register later still receive the
        // latest one.
        this.eventBus.postSticky(event);
    }
}

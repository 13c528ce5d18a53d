package app.chat;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

import app.tracking2.TrackerDispatcher;

import app.garvavo.analytics.AnalyticsEvent;

import error.ErrorObserverFactory;

import garvavo.repository.SelectionCallback;

/**
 * Sends analytics events to the tracker on the given scheduler. Events with logging disabled are
 * sent at most once, as the sent events record them.
 */
public class ChatMessageProcessor implements MessageProcessor {

    public final TrackerDispatcher tracker;
    public final SelectionCallback sentEvents;

    public final Scheduler scheduler;
    public final ErrorObserverFactory subscriberFactory;

    public ChatMessageProcessor(
            TrackerDispatcher tracker,
            SelectionCallback sentEvents,
            Scheduler scheduler,
            ErrorObserverFactory errorObservableCreator) {
        this.tracker = tracker;
        this.sentEvents = sentEvents;
        this.scheduler = scheduler;
        this.subscriberFactory = errorObservableCreator;
    }

    @Override
    public void process(final AnalyticsEvent item) {
        // Saving runs under subscribeOn(scheduler), so process returns without waiting. Errors go
        // to the observer from subscriberFactory. Both arguments to processAsync are the same
        // event.
        Observable.just(item)
                .doOnNext(other -> processAsync(item, other))
                .subscribeOn(scheduler)
                .subscribe(subscriberFactory.createObserver());
    }

    public final boolean wasSent(final AnalyticsEvent event) {
        return sentEvents.wasSent(event);
    }

    public final void processAsync(AnalyticsEvent originalEvent, AnalyticsEvent cachedEvent) throws Exception {
        save(originalEvent);
    }

    public final boolean needsSave(AnalyticsEvent event) {
        // Events with logging enabled are always sent. Those with logging disabled are skipped
        // once recorded as sent.
        return !(event.isLoggingDisabled() && wasSent(event));
    }

    public final void save(final AnalyticsEvent original) {
        if (needsSave(original)) {
            tracker.dispatchEvent(original);

            if (original.isLoggingDisabled()) {
                // The event is recorded only after dispatch succeeds. If dispatch throws, it stays
                // unmarked and may be sent again.
                sentEvents.markSent(original);
            }
        }
    }
}

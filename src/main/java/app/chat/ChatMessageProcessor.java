package app.chat;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

import app.tracking2.TrackerDispatcher;

import app.garvavo.analytics.AnalyticsEvent;

import error.ErrorObserverFactory;

import garvavo.repository.SelectionCallback;

/**
 * Sends analytics events to the tracker on the given scheduler. Events with logging disabled are
 * sent at most once per selection state.
 */
public class ChatMessageProcessor implements MessageProcessor {

    public final TrackerDispatcher api;
    public final SelectionCallback chatRepository;

    public final Scheduler scheduler;
    public final ErrorObserverFactory subscriberFactory;

    public ChatMessageProcessor(
            TrackerDispatcher repository,
            SelectionCallback api,
            Scheduler scheduler,
            ErrorObserverFactory errorObservableCreator) {
        this.api = repository;
        this.chatRepository = api;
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

    public final boolean isCached(final AnalyticsEvent event) {
        return chatRepository.isSelected(event);
    }

    public final void processAsync(AnalyticsEvent originalEvent, AnalyticsEvent cachedEvent) throws Exception {
        save(originalEvent);
    }

    public final boolean needsSave(AnalyticsEvent event) {
        // Events with logging enabled are always sent. Those with logging disabled are skipped
        // once marked as selected.
        return !(event.isLoggingDisabled() && isCached(event));
    }

    public final void save(final AnalyticsEvent original) {
        if (needsSave(original)) {
            api.dispatchEvent(original);

            if (original.isLoggingDisabled()) {
                // The event is marked only after dispatch succeeds. If dispatch throws, it stays
                // unmarked and may be sent again.
                chatRepository.onSelected(original);
            }
        }
    }
}

/*
 * Waits for the first AppEvent posted on the default EventBus, emits it to subscribers and
 * completes. After that it stops listening.
 */
package ru.yandex.telemed.core.interactor;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

import app.usecase.SingleUseCase;

import io.reactivex.subjects.ReplaySubject;

import events.AppEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class EventBusInteractor extends SingleUseCase<AppEvent> {

    /**
     * A ReplaySubject lets subscribers who arrive after the event still receive it, together with
     * the completion.
     */
    public ReplaySubject<AppEvent> eventSubject = ReplaySubject.create();

    public EventBusInteractor(final Scheduler subscribeScheduler, final Scheduler observeScheduler) {
        super(subscribeScheduler, observeScheduler);

        // Registering in the constructor means events are caught from creation on, even before
        // anyone subscribes.
        EventBus.getDefault().register(this);
    }

    @Override
    public Observable<AppEvent> create() {
        // hide keeps callers from casting back to the subject and pushing their own values.
        return eventSubject.hide();
    }

    @Subscribe
    public void onEvent(final AppEvent event) {
        // The completion check makes only the first event count; it is emitted, the subject
        // completes, and the bus listener is removed.
        if (!eventSubject.hasComplete()) {
            eventSubject.onNext(event);
            eventSubject.onComplete();
            EventBus.getDefault().unregister(this);
        }
    }
}

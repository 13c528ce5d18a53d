package app.di6;

import app.eventbus.EventBusObserverFive;
import app.eventbus.EventBusObserverFour;
import app.eventbus.EventBusObserverOne;
import app.eventbus.EventBusObserverSix;
import app.eventbus.EventBusObserverThree;
import app.eventbus.EventBusObserverTwo;
import events.NoticeEvent;
import events.UpdateEvent;
import events.TruthEvent;
import events.ChangeEvent;
import events.StatusEvent;
import source.EventSource;
import source.PayloadEvent;

/**
 * Each method returns a new observer per call. Nothing is cached, so repeated lookups yield
 * distinct instances with no state shared between them.
 */
public class ScreenModule {

    public EventSource<TruthEvent> createEventOneObserver() {
        return new EventBusObserverOne();
    }

    public EventSource<PayloadEvent> createObserverEventObserver() {
        return new EventBusObserverFive();
    }

    public EventSource<StatusEvent> createEventTwoObserver() {
        return new EventBusObserverTwo();
    }

    public EventSource<ChangeEvent> createEventThreeObserver() {
        return new EventBusObserverThree();
    }

    public EventSource<UpdateEvent> createEventFourObserver() {
        return new EventBusObserverFour();
    }

    public EventSource<NoticeEvent> createEventFiveObserver() {
        return new EventBusObserverSix();
    }
}

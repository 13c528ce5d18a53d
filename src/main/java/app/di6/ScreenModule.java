package app.di6;

import app.eventbus.EventBusObserverFive;
import app.eventbus.EventBusObserverFour;
import app.eventbus.EventBusObserverOne;
import app.eventbus.EventBusObserverSix;
import app.eventbus.EventBusObserverThree;
import app.eventbus.EventBusObserverTwo;
import ci.EventFive;
import ci.EventFour;
import ci.EventOne;
import ci.EventThree;
import ci.EventTwo;
import di.EventObserver;
import di.ObserverEvent;

/**
 * Each method returns a new observer per call. Nothing is cached, so repeated lookups yield
 * distinct instances with no state shared between them.
 */
public class ScreenModule {

    public EventObserver<EventOne> createEventOneObserver() {
        return new EventBusObserverOne();
    }

    public EventObserver<ObserverEvent> createObserverEventObserver() {
        return new EventBusObserverFive();
    }

    public EventObserver<EventTwo> createEventTwoObserver() {
        return new EventBusObserverTwo();
    }

    public EventObserver<EventThree> createEventThreeObserver() {
        return new EventBusObserverThree();
    }

    public EventObserver<EventFour> createEventFourObserver() {
        return new EventBusObserverFour();
    }

    public EventObserver<EventFive> createEventFiveObserver() {
        return new EventBusObserverSix();
    }
}

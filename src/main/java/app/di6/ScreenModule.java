/*
 * Creates event sources for screens, with each method returning a new EventSource typed to one
 * event kind. The first six methods return dedicated EventBusObserver subclasses. The rest build
 * the generic EventBusObserver with the event's Class object, so the event type is also available
 * at runtime. No state is kept, so every call yields a separate instance.
 */
package app.di6;

import app.eventbus.EventBusObserverFive;
import app.eventbus.EventBusObserverFour;
import app.eventbus.EventBusObserverOne;
import app.eventbus.EventBusObserverSix;
import app.eventbus.EventBusObserverThree;
import app.eventbus.EventBusObserverTwo;
import app.eventbus.EventBusObserver;
import cachedata.CacheData;
import chat.ChatEvent;
import chat.ChatUpdate;
import events.AppEvent;
import events.LogoutEvent;
import events.ProfileEvent;
import events.RefreshEvent;
import events.NoticeEvent;
import events.UpdateEvent;
import events.TruthEvent;
import events.ChangeEvent;
import events.StatusEvent;
import source.EventSource;
import source.PayloadEvent;
import state.StateUpdate;

public class ScreenModule {

    public EventSource<TruthEvent> createEventOneObserver() {
        return new EventBusObserverOne();
    }

    public EventSource<PayloadEvent> createObserverEventObserver() {
        // Returns EventBusObserverFive for PayloadEvent. The numbering of methods and classes
        // differs, so the EventSource type argument, not the number, is what links a method to its
        // class.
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

    public EventSource<LogoutEvent> createLogoutEventSource() {
        // From here on, each source is the generic EventBusObserver built with the event's Class.
        // A new event type can follow this pattern without a dedicated subclass.
        return new EventBusObserver<>(LogoutEvent.class);
    }

    public EventSource<ProfileEvent> createProfileEventSource() {
        return new EventBusObserver<>(ProfileEvent.class);
    }

    public EventSource<RefreshEvent> createRefreshEventSource() {
        return new EventBusObserver<>(RefreshEvent.class);
    }

    public EventSource<ChatEvent> createChatEventSource() {
        return new EventBusObserver<>(ChatEvent.class);
    }

    public EventSource<ChatUpdate> createChatUpdateSource() {
        return new EventBusObserver<>(ChatUpdate.class);
    }

    public EventSource<AppEvent> createAppEventSource() {
        return new EventBusObserver<>(AppEvent.class);
    }

    public EventSource<CacheData> createCacheDataSource() {
        return new EventBusObserver<>(CacheData.class);
    }

    public EventSource<StateUpdate> createStateUpdateSource() {
        return new EventBusObserver<>(StateUpdate.class);
    }
}

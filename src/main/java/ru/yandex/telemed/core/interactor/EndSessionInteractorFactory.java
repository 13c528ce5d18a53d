package ru.yandex.telemed.core.interactor;

import io.reactivex.Scheduler;

import dagger.internal.Factory;

import app.chat.ChatSessionCache;
import app.chat.ChatStore;
import app.chat.MessageProcessor;
import app.call.core.CallManager;

import garvavo.repository.ChatSubscription;
import garvavo.repository.GarvavoApi2;

import ru.yandex.med.schedule.ScheduleRxFacade;

public final class EndSessionInteractorFactory implements Factory<EndSessionInteractor> {

    public static EndSessionInteractor newInstance(final Scheduler subscribeScheduler,
                                                   final Scheduler observerScheduler,
                                                   final ChatSessionCache callResources,
                                                   final GarvavoApi2 sessionRepository,
                                                   final MessageProcessor eventBus, final CallManager mediaManager,
                                                   final ChatSubscription chatConnection, final ChatStore cache,
                                                   final ScheduleRxFacade scheduleRepository) {
        // Both schedulers share a type, so swapping them would still compile. The subscribe
        // scheduler must come first, and the remaining arguments follow constructor order.
        return new EndSessionInteractor(subscribeScheduler, observerScheduler, callResources,
                sessionRepository, eventBus, mediaManager, chatConnection, cache, scheduleRepository);
    }
}

/*
 * Dependency-injection factory for EndSessionInteractor. It holds nine providers: two schedulers,
 * the session cache, the API, the message processor, the call manager, the chat subscription, the
 * chat store and the schedule facade. On each get it resolves all of them and hands the values to
 * newInstance, which forwards them unchanged to the interactor constructor. Because several
 * parameters are plain interfaces passed positionally, provider order, field order and constructor
 * order must stay aligned.
 */
package ru.yandex.telemed.core.interactor;

import javax.inject.Provider;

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
    /**
     * Supplies the scheduler passed first, used as the interactor's subscribe scheduler.
     */
    private final Provider<Scheduler> subscribeSchedulerProvider;
    /**
     * Supplies the scheduler passed second, used as the observer scheduler.
     */
    private final Provider<Scheduler> observerSchedulerProvider;
    /**
     * Supplies the session cache that the interactor clears when releasing resources.
     */
    private final Provider<ChatSessionCache> callResourcesProvider;
    /**
     * Supplies the API that decides whether the session may end.
     */
    private final Provider<GarvavoApi2> sessionRepositoryProvider;
    /**
     * Supplies the processor that receives the consultation-ended event.
     */
    private final Provider<MessageProcessor> eventBusProvider;
    /**
     * Supplies the call manager stopped on release.
     */
    private final Provider<CallManager> mediaManagerProvider;
    /**
     * Supplies the chat subscription closed on release.
     */
    private final Provider<ChatSubscription> chatConnectionProvider;
    /**
     * Supplies the chat store cleared on release.
     */
    private final Provider<ChatStore> cacheProvider;
    /**
     * Supplies the schedule facade used to end a linked appointment.
     */
    private final Provider<ScheduleRxFacade> scheduleRepositoryProvider;

    /**
     * Stores all nine providers unresolved; no dependency is looked up here.
     */
    public EndSessionInteractorFactory(Provider<Scheduler> subscribeSchedulerProvider, Provider<Scheduler> observerSchedulerProvider, Provider<ChatSessionCache> callResourcesProvider, Provider<GarvavoApi2> sessionRepositoryProvider, Provider<MessageProcessor> eventBusProvider, Provider<CallManager> mediaManagerProvider, Provider<ChatSubscription> chatConnectionProvider, Provider<ChatStore> cacheProvider, Provider<ScheduleRxFacade> scheduleRepositoryProvider) {
        this.subscribeSchedulerProvider = subscribeSchedulerProvider;
        this.observerSchedulerProvider = observerSchedulerProvider;
        this.callResourcesProvider = callResourcesProvider;
        this.sessionRepositoryProvider = sessionRepositoryProvider;
        this.eventBusProvider = eventBusProvider;
        this.mediaManagerProvider = mediaManagerProvider;
        this.chatConnectionProvider = chatConnectionProvider;
        this.cacheProvider = cacheProvider;
        this.scheduleRepositoryProvider = scheduleRepositoryProvider;
    }

    @Override
    public EndSessionInteractor get() {
        // Each get resolves every provider again and builds a new interactor.
        return newInstance(subscribeSchedulerProvider.get(), observerSchedulerProvider.get(), callResourcesProvider.get(), sessionRepositoryProvider.get(), eventBusProvider.get(), mediaManagerProvider.get(), chatConnectionProvider.get(), cacheProvider.get(), scheduleRepositoryProvider.get());
    }


    /**
     * Static builder from resolved values. The parameter order matches the interactor constructor
     * exactly, and the two Scheduler parameters would silently swap if reordered.
     */
    public static EndSessionInteractor newInstance(final Scheduler subscribeScheduler,
                                                   final Scheduler observerScheduler,
                                                   final ChatSessionCache callResources,
                                                   final GarvavoApi2 sessionRepository,
                                                   final MessageProcessor eventBus, final CallManager mediaManager,
                                                   final ChatSubscription chatConnection, final ChatStore cache,
                                                   final ScheduleRxFacade scheduleRepository) {
        return new EndSessionInteractor(subscribeScheduler, observerScheduler, callResources,
                sessionRepository, eventBus, mediaManager, chatConnection, cache, scheduleRepository);
    }
}

/*
 * Builds DefaultLocationSharingService objects for one room at a time. The room ID comes from the
 * caller, while the eight other collaborators (a Monarchy, six task objects and a summary mapper)
 * come from providers held by this factory. Because get needs that runtime room ID, the class does
 * not implement Dagger's no-argument Factory interface. DefaultLocationSharingService_Factory_Impl
 * wraps it and forwards its create(roomId) to get. Every get call reads all providers again and
 * builds a new service, even for a room ID already seen.
 */
package org.matrix.android.sdk.internal.session.room.location;

import javax.inject.Provider;

import monarchy.Monarchy;

import org.matrix.android.sdk.internal.database.mapper.LiveLocationShareAggregatedSummaryMapper;

public final class DefaultLocationSharingService_Factory {
    /**
     * Each provider is kept unresolved until get runs, so building the factory does not create any
     * of the tasks.
     */
    private final Provider<Monarchy> monarchyProvider;

    private final Provider<SendStaticLocationTask> sendStaticLocationTaskProvider;

    private final Provider<SendLiveLocationTask> sendLiveLocationTaskProvider;

    private final Provider<StartLiveLocationShareTask> startLiveLocationShareTaskProvider;

    private final Provider<StopLiveLocationShareTask> stopLiveLocationShareTaskProvider;

    private final Provider<CheckIfExistingActiveLiveTask> checkIfExistingActiveLiveTaskProvider;

    private final Provider<RedactLiveLocationShareTask> redactLiveLocationShareTaskProvider;

    private final Provider<LiveLocationShareAggregatedSummaryMapper> liveLocationShareAggregatedSummaryMapperProvider;

    public DefaultLocationSharingService_Factory(Provider<Monarchy> monarchyProvider,
            Provider<SendStaticLocationTask> sendStaticLocationTaskProvider,
            Provider<SendLiveLocationTask> sendLiveLocationTaskProvider,
            Provider<StartLiveLocationShareTask> startLiveLocationShareTaskProvider,
            Provider<StopLiveLocationShareTask> stopLiveLocationShareTaskProvider,
            Provider<CheckIfExistingActiveLiveTask> checkIfExistingActiveLiveTaskProvider,
            Provider<RedactLiveLocationShareTask> redactLiveLocationShareTaskProvider,
            Provider<LiveLocationShareAggregatedSummaryMapper> liveLocationShareAggregatedSummaryMapperProvider) {
        this.monarchyProvider = monarchyProvider;
        this.sendStaticLocationTaskProvider = sendStaticLocationTaskProvider;
        this.sendLiveLocationTaskProvider = sendLiveLocationTaskProvider;
        this.startLiveLocationShareTaskProvider = startLiveLocationShareTaskProvider;
        this.stopLiveLocationShareTaskProvider = stopLiveLocationShareTaskProvider;
        this.checkIfExistingActiveLiveTaskProvider = checkIfExistingActiveLiveTaskProvider;
        this.redactLiveLocationShareTaskProvider = redactLiveLocationShareTaskProvider;
        this.liveLocationShareAggregatedSummaryMapperProvider = liveLocationShareAggregatedSummaryMapperProvider;
    }

    /**
     * roomId is the only argument not taken from a provider, and it is passed first, unchanged.
     * Example: a get with some room ID triggers eight provider reads and one constructor call. A
     * second get with the same ID repeats all of them and returns a distinct service.
     */
    public DefaultLocationSharingService get(String roomId) {
        return newInstance(roomId, monarchyProvider.get(), sendStaticLocationTaskProvider.get(),
                sendLiveLocationTaskProvider.get(), startLiveLocationShareTaskProvider.get(),
                stopLiveLocationShareTaskProvider.get(), checkIfExistingActiveLiveTaskProvider.get(),
                redactLiveLocationShareTaskProvider.get(),
                liveLocationShareAggregatedSummaryMapperProvider.get());
    }

    /**
     * Equivalent to the constructor. It keeps the same eight-provider order, which must match the
     * fields the constructor assigns.
     */
    public static DefaultLocationSharingService_Factory create(Provider<Monarchy> monarchyProvider,
            Provider<SendStaticLocationTask> sendStaticLocationTaskProvider,
            Provider<SendLiveLocationTask> sendLiveLocationTaskProvider,
            Provider<StartLiveLocationShareTask> startLiveLocationShareTaskProvider,
            Provider<StopLiveLocationShareTask> stopLiveLocationShareTaskProvider,
            Provider<CheckIfExistingActiveLiveTask> checkIfExistingActiveLiveTaskProvider,
            Provider<RedactLiveLocationShareTask> redactLiveLocationShareTaskProvider,
            Provider<LiveLocationShareAggregatedSummaryMapper> liveLocationShareAggregatedSummaryMapperProvider) {
        return new DefaultLocationSharingService_Factory(monarchyProvider, sendStaticLocationTaskProvider,
                sendLiveLocationTaskProvider, startLiveLocationShareTaskProvider,
                stopLiveLocationShareTaskProvider, checkIfExistingActiveLiveTaskProvider,
                redactLiveLocationShareTaskProvider, liveLocationShareAggregatedSummaryMapperProvider);
    }

    /**
     * Builds a service directly from already-resolved objects, without providers. The parameter
     * list mirrors DefaultLocationSharingService's constructor, room ID first. Adding a dependency
     * there means adding it here, in get, in create and in the constructor, in the same position.
     */
    public static DefaultLocationSharingService newInstance(String roomId, Monarchy monarchy,
            SendStaticLocationTask sendStaticLocationTask, SendLiveLocationTask sendLiveLocationTask,
            StartLiveLocationShareTask startLiveLocationShareTask,
            StopLiveLocationShareTask stopLiveLocationShareTask,
            CheckIfExistingActiveLiveTask checkIfExistingActiveLiveTask,
            RedactLiveLocationShareTask redactLiveLocationShareTask,
            LiveLocationShareAggregatedSummaryMapper liveLocationShareAggregatedSummaryMapper) {
        return new DefaultLocationSharingService(roomId, monarchy, sendStaticLocationTask, sendLiveLocationTask,
                startLiveLocationShareTask, stopLiveLocationShareTask, checkIfExistingActiveLiveTask,
                redactLiveLocationShareTask, liveLocationShareAggregatedSummaryMapper);
    }
}

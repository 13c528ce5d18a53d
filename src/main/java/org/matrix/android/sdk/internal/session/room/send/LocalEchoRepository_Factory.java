/*
 * Builds LocalEchoRepository instances for the dependency graph from seven providers. The
 * constructor, or create(), only stores those providers. get() resolves each one and passes the
 * results to newInstance(), which calls the repository constructor. newInstance() can also be
 * called on its own with objects already resolved, which skips the providers entirely.
 */
package org.matrix.android.sdk.internal.session.room.send;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.matrix.android.sdk.internal.database.RealmSessionProvider;
import org.matrix.android.sdk.internal.database.mapper.TimelineEventMapper;
import org.matrix.android.sdk.internal.session.room.summary.RoomSummaryUpdater;
import org.matrix.android.sdk.internal.session.room.timeline.TimelineInput;
import org.matrix.android.sdk.internal.task.TaskExecutor;
import org.matrix.android.sdk.internal.util.time.Clock;

import monarchy.Monarchy;

/**
 * realmSessionProvider holds a Provider of RealmSessionProvider. get() unwraps it once and passes
 * the RealmSessionProvider itself to the repository.
 */
public final class LocalEchoRepository_Factory implements Factory<LocalEchoRepository> {
    private final Provider<Monarchy> monarchyProvider;

    private final Provider<TaskExecutor> taskExecutorProvider;

    private final Provider<RealmSessionProvider> realmSessionProvider;

    private final Provider<RoomSummaryUpdater> roomSummaryUpdaterProvider;

    private final Provider<TimelineInput> timelineInputProvider;

    private final Provider<TimelineEventMapper> timelineEventMapperProvider;

    /**
     * Clock is also a dependency of LocalEchoEventFactory_Factory, which in turn receives a
     * LocalEchoRepository. Whether both end up holding the same Clock depends on how the Clock
     * binding is scoped.
     */
    private final Provider<Clock> clockProvider;

    /**
     * No provider is queried here. A dependency that fails to build therefore only shows up later,
     * when get() runs, and not when the factory is wired.
     */
    public LocalEchoRepository_Factory(Provider<Monarchy> monarchyProvider, Provider<TaskExecutor> taskExecutorProvider, Provider<RealmSessionProvider> realmSessionProvider, Provider<RoomSummaryUpdater> roomSummaryUpdaterProvider, Provider<TimelineInput> timelineInputProvider, Provider<TimelineEventMapper> timelineEventMapperProvider, Provider<Clock> clockProvider) {
        this.monarchyProvider = monarchyProvider;
        this.taskExecutorProvider = taskExecutorProvider;
        this.realmSessionProvider = realmSessionProvider;
        this.roomSummaryUpdaterProvider = roomSummaryUpdaterProvider;
        this.timelineInputProvider = timelineInputProvider;
        this.timelineEventMapperProvider = timelineEventMapperProvider;
        this.clockProvider = clockProvider;
    }

    /**
     * create() does the same as calling the constructor with the same seven providers in the same
     * order. It caches nothing, so each call returns a distinct factory.
     */
    public static LocalEchoRepository_Factory create(Provider<Monarchy> monarchyProvider, Provider<TaskExecutor> taskExecutorProvider, Provider<RealmSessionProvider> realmSessionProvider, Provider<RoomSummaryUpdater> roomSummaryUpdaterProvider, Provider<TimelineInput> timelineInputProvider, Provider<TimelineEventMapper> timelineEventMapperProvider, Provider<Clock> clockProvider) {
        return new LocalEchoRepository_Factory(monarchyProvider, taskExecutorProvider, realmSessionProvider, roomSummaryUpdaterProvider, timelineInputProvider, timelineEventMapperProvider, clockProvider);
    }

    /**
     * Arguments go to the LocalEchoRepository constructor by position, so any change to that
     * constructor's parameter order must be made here too.
     */
    public static LocalEchoRepository newInstance(Monarchy monarchy, TaskExecutor taskExecutor, RealmSessionProvider realmSessionProvider, RoomSummaryUpdater roomSummaryUpdater, TimelineInput timelineInput, TimelineEventMapper timelineEventMapper, Clock clock) {
        // This method adds no checks of its own. Whatever the caller or the providers supply is
        // handed to the constructor unchanged.
        return new LocalEchoRepository(monarchy, taskExecutor, realmSessionProvider, roomSummaryUpdater, timelineInput, timelineEventMapper, clock);
    }

    /**
     * get() takes no arguments because every input of LocalEchoRepository comes from a provider.
     * DefaultSendService_Factory is different: it needs a roomId on each call.
     */
    @Override
    public LocalEchoRepository get() {
        // Each call queries all seven providers and builds a new LocalEchoRepository. Sharing one
        // repository across consumers depends on how this binding is scoped.
        return newInstance(monarchyProvider.get(), taskExecutorProvider.get(), realmSessionProvider.get(), roomSummaryUpdaterProvider.get(), timelineInputProvider.get(), timelineEventMapperProvider.get(), clockProvider.get());
    }
}

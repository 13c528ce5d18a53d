/*
 * Builds a new stop-live-location-share task from a send-state task and an active beacon lookup
 * task, both resolved through providers. The constructor and create only keep the providers; get()
 * pulls them and passes them to newInstance, which calls the task constructor. Nothing is cached,
 * so every get() yields a separate task object.
 */
package org.matrix.android.sdk.internal.session.room.location;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.matrix.android.sdk.internal.session.room.state.SendStateTask;

/**
 * Supplies DefaultStopLiveLocationShareTask, which also depends on GetActiveBeaconInfoForUserTask,
 * like DefaultCheckIfExistingActiveLiveTask_Factory.
 */
public final class DefaultStopLiveLocationShareTask_Factory implements Factory<DefaultStopLiveLocationShareTask> {
    private final Provider<SendStateTask> sendStateTaskProvider;

    private final Provider<GetActiveBeaconInfoForUserTask> getActiveBeaconInfoForUserTaskProvider;

    public DefaultStopLiveLocationShareTask_Factory(Provider<SendStateTask> sendStateTaskProvider,
            Provider<GetActiveBeaconInfoForUserTask> getActiveBeaconInfoForUserTaskProvider) {
        this.sendStateTaskProvider = sendStateTaskProvider;
        this.getActiveBeaconInfoForUserTaskProvider = getActiveBeaconInfoForUserTaskProvider;
    }

    @Override
    public DefaultStopLiveLocationShareTask get() {
        // The send-state task is fetched before the beacon lookup task. A new stop task is
        // returned each time.
        return newInstance(sendStateTaskProvider.get(), getActiveBeaconInfoForUserTaskProvider.get());
    }

    /**
     * Nothing is resolved here. Either provider may not yet be able to yield a value, because its
     * get() is first called from this factory's get().
     */
    public static DefaultStopLiveLocationShareTask_Factory create(
            Provider<SendStateTask> sendStateTaskProvider,
            Provider<GetActiveBeaconInfoForUserTask> getActiveBeaconInfoForUserTaskProvider) {
        return new DefaultStopLiveLocationShareTask_Factory(sendStateTaskProvider,
                getActiveBeaconInfoForUserTaskProvider);
    }

    /**
     * Parameter order must match the constructor: send-state task first, beacon lookup task
     * second.
     */
    public static DefaultStopLiveLocationShareTask newInstance(SendStateTask sendStateTask,
            GetActiveBeaconInfoForUserTask getActiveBeaconInfoForUserTask) {
        return new DefaultStopLiveLocationShareTask(sendStateTask, getActiveBeaconInfoForUserTask);
    }
}

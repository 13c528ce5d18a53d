/*
 * Builds DefaultCheckIfExistingActiveLiveTask objects for Dagger from one dependency held behind a
 * Provider. The provider is read only inside get(), so the dependency is resolved when a task is
 * requested, not when this factory is built. Each get() call creates a fresh task.
 */
package org.matrix.android.sdk.internal.session.room.location;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DefaultCheckIfExistingActiveLiveTask_Factory implements Factory<DefaultCheckIfExistingActiveLiveTask> {
    private final Provider<GetActiveBeaconInfoForUserTask> getActiveBeaconInfoForUserTaskProvider;

    public DefaultCheckIfExistingActiveLiveTask_Factory(Provider<GetActiveBeaconInfoForUserTask> getActiveBeaconInfoForUserTaskProvider) {
        this.getActiveBeaconInfoForUserTaskProvider = getActiveBeaconInfoForUserTaskProvider;
    }

    @Override
    public DefaultCheckIfExistingActiveLiveTask get() {
        // The provider is called again on every request, so nothing is cached in this factory.
        return newInstance(getActiveBeaconInfoForUserTaskProvider.get());
    }

    public static DefaultCheckIfExistingActiveLiveTask_Factory create(
            Provider<GetActiveBeaconInfoForUserTask> getActiveBeaconInfoForUserTaskProvider) {
        return new DefaultCheckIfExistingActiveLiveTask_Factory(getActiveBeaconInfoForUserTaskProvider);
    }

    public static DefaultCheckIfExistingActiveLiveTask newInstance(
            GetActiveBeaconInfoForUserTask getActiveBeaconInfoForUserTask) {
        return new DefaultCheckIfExistingActiveLiveTask(getActiveBeaconInfoForUserTask);
    }
}

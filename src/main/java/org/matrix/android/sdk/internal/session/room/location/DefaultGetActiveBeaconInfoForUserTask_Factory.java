/*
 * Supplies DefaultGetActiveBeaconInfoForUserTask instances, pairing a user ID string with a
 * StateEventDataSource, both taken from providers at request time. create() and the constructor
 * only store the providers. get() reads both and hands them to newInstance, which builds a new
 * task each time.
 */
package org.matrix.android.sdk.internal.session.room.location;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.matrix.android.sdk.internal.session.room.state.StateEventDataSource;

public final class DefaultGetActiveBeaconInfoForUserTask_Factory implements Factory<DefaultGetActiveBeaconInfoForUserTask> {
    private final Provider<String> userIdProvider;

    private final Provider<StateEventDataSource> stateEventDataSourceProvider;

    public DefaultGetActiveBeaconInfoForUserTask_Factory(Provider<String> userIdProvider,
            Provider<StateEventDataSource> stateEventDataSourceProvider) {
        this.userIdProvider = userIdProvider;
        this.stateEventDataSourceProvider = stateEventDataSourceProvider;
    }

    @Override
    public DefaultGetActiveBeaconInfoForUserTask get() {
        // Both providers are read on every call. The user ID is passed first to match the order of
        // the task constructor's parameters.
        return newInstance(userIdProvider.get(), stateEventDataSourceProvider.get());
    }

    public static DefaultGetActiveBeaconInfoForUserTask_Factory create(Provider<String> userIdProvider,
            Provider<StateEventDataSource> stateEventDataSourceProvider) {
        return new DefaultGetActiveBeaconInfoForUserTask_Factory(userIdProvider, stateEventDataSourceProvider);
    }

    public static DefaultGetActiveBeaconInfoForUserTask newInstance(String userId,
            StateEventDataSource stateEventDataSource) {
        return new DefaultGetActiveBeaconInfoForUserTask(userId, stateEventDataSource);
    }
}

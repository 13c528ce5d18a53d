/*
 * Builds DefaultStartLiveLocationShareTask objects from a user ID string, a Clock and a
 * SendStateTask, each read from its provider at request time. The factory stores only providers.
 * get() resolves them and newInstance constructs a new task, so every request returns a distinct
 * task.
 */
package org.matrix.android.sdk.internal.session.room.location;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.matrix.android.sdk.internal.session.room.state.SendStateTask;
import org.matrix.android.sdk.internal.util.time.Clock;

public final class DefaultStartLiveLocationShareTask_Factory implements Factory<DefaultStartLiveLocationShareTask> {
    private final Provider<String> userIdProvider;

    private final Provider<Clock> clockProvider;

    private final Provider<SendStateTask> sendStateTaskProvider;

    public DefaultStartLiveLocationShareTask_Factory(Provider<String> userIdProvider, Provider<Clock> clockProvider,
            Provider<SendStateTask> sendStateTaskProvider) {
        this.userIdProvider = userIdProvider;
        this.clockProvider = clockProvider;
        this.sendStateTaskProvider = sendStateTaskProvider;
    }

    @Override
    public DefaultStartLiveLocationShareTask get() {
        // Nothing is cached here. Each task gets whatever the three providers return at the moment
        // of the call, not what they returned when the factory was built.
        return newInstance(userIdProvider.get(), clockProvider.get(), sendStateTaskProvider.get());
    }

    public static DefaultStartLiveLocationShareTask_Factory create(Provider<String> userIdProvider,
            Provider<Clock> clockProvider, Provider<SendStateTask> sendStateTaskProvider) {
        return new DefaultStartLiveLocationShareTask_Factory(userIdProvider, clockProvider,
                sendStateTaskProvider);
    }

    /**
     * Constructs the task directly without providers, with parameters in the task constructor's
     * order.
     */
    public static DefaultStartLiveLocationShareTask newInstance(String userId, Clock clock,
            SendStateTask sendStateTask) {
        return new DefaultStartLiveLocationShareTask(userId, clock, sendStateTask);
    }
}

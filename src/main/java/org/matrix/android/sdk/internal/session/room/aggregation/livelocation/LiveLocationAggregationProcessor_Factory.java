/*
 * Supplies LiveLocationAggregationProcessor instances for dependency injection. The constructor,
 * or the static create, stores three providers without calling them; get() reads each provider and
 * hands the values to newInstance, which calls the processor constructor.
 */
package org.matrix.android.sdk.internal.session.room.aggregation.livelocation;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.matrix.android.sdk.internal.di.WorkManagerProvider;
import org.matrix.android.sdk.internal.util.time.Clock;

public final class LiveLocationAggregationProcessor_Factory implements Factory<LiveLocationAggregationProcessor> {
    private final Provider<Clock> clockProvider;
    /**
     * Typed only as Provider<String>, so another string provider passed in its place still
     * compiles.
     */
    private final Provider<String> sessionIdProvider;
    /**
     * Provides a WorkManagerProvider, not a work manager, so get() passes that wrapper object on
     * to the processor.
     */
    private final Provider<WorkManagerProvider> workManagerProvider;

    /**
     * All three parameters have distinct types except that the session id is any String provider,
     * so reordering the work manager and clock arguments fails to compile.
     */
    public LiveLocationAggregationProcessor_Factory(Provider<String> sessionIdProvider, Provider<WorkManagerProvider> workManagerProvider, Provider<Clock> clockProvider) {
        this.sessionIdProvider = sessionIdProvider;
        this.workManagerProvider = workManagerProvider;
        this.clockProvider = clockProvider;
    }

    public static LiveLocationAggregationProcessor_Factory create(Provider<String> sessionIdProvider, Provider<WorkManagerProvider> workManagerProvider, Provider<Clock> clockProvider) {
        return new LiveLocationAggregationProcessor_Factory(sessionIdProvider, workManagerProvider, clockProvider);
    }

    /**
     * Callers that already hold the three values can build a processor directly, skipping the
     * providers.
     */
    public static LiveLocationAggregationProcessor newInstance(String str, WorkManagerProvider workManagerProvider, Clock clock) {
        return new LiveLocationAggregationProcessor(str, workManagerProvider, clock);
    }

    @Override
    public LiveLocationAggregationProcessor get() {
        // Builds a new processor on every get(), reading the session id, work manager provider and
        // clock at that moment.
        return newInstance(this.sessionIdProvider.get(), this.workManagerProvider.get(), this.clockProvider.get());
    }
}

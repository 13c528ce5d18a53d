/*
 * Builds DefaultPollAggregationProcessor objects from a TaskExecutor and a
 * FetchPollResponseEventsTask. get resolves both providers on each call and passes them to
 * newInstance, which calls the constructor. create only stores the providers in a new factory.
 */
package org.matrix.android.sdk.internal.session.room.aggregation.poll;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.matrix.android.sdk.internal.session.room.relation.poll.FetchPollResponseEventsTask;
import org.matrix.android.sdk.internal.task.TaskExecutor;

public final class DefaultPollAggregationProcessor_Factory implements Factory<DefaultPollAggregationProcessor> {
    private final Provider<FetchPollResponseEventsTask> fetchPollResponseEventsTaskProvider;
    private final Provider<TaskExecutor> taskExecutorProvider;

    /**
     * The executor comes first and the fetch task second, and get passes them to newInstance in
     * that same order.
     */
    public DefaultPollAggregationProcessor_Factory(Provider<TaskExecutor> taskExecutorProvider, Provider<FetchPollResponseEventsTask> fetchPollResponseEventsTaskProvider) {
        this.taskExecutorProvider = taskExecutorProvider;
        this.fetchPollResponseEventsTaskProvider = fetchPollResponseEventsTaskProvider;
    }

    public static DefaultPollAggregationProcessor_Factory create(Provider<TaskExecutor> taskExecutorProvider, Provider<FetchPollResponseEventsTask> fetchPollResponseEventsTaskProvider) {
        return new DefaultPollAggregationProcessor_Factory(taskExecutorProvider, fetchPollResponseEventsTaskProvider);
    }

    public static DefaultPollAggregationProcessor newInstance(TaskExecutor taskExecutor, FetchPollResponseEventsTask fetchPollResponseEventsTask) {
        return new DefaultPollAggregationProcessor(taskExecutor, fetchPollResponseEventsTask);
    }

    @Override
    public DefaultPollAggregationProcessor get() {
        // A new processor is built on each call. The executor and task it receives are shared only
        // as far as their providers return the same objects.
        return newInstance(this.taskExecutorProvider.get(), this.fetchPollResponseEventsTaskProvider.get());
    }
}

/*
 * Routes jobs to schedulers: selectExecutor picks one JobEventListener from a job's parameters,
 * and getExecutors returns every listener the factory holds.
 */
package ru.yandex.med.job.implementation.executor.factory;

import androidx.annotation.NonNull;

import java.util.Set;

import job.callbacks.JobEventListener;
import ru.yandex.med.job.core.BackgroundJobParams;

public interface JobExecutorFactory {

    @NonNull
    JobEventListener selectExecutor(@NonNull final BackgroundJobParams params);

    /**
     * Возвращает все экзекьюторы.
     *
     * @return all executors
     */
    @NonNull
    Set<JobEventListener> getExecutors();

}

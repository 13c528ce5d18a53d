package ru.yandex.med.job.service;

import static org.junit.Assert.assertEquals;

import androidx.work.ListenableWorker;
import androidx.work.WorkManager;
import androidx.work.WorkerParameters;

import java.util.Collections;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import ru.yandex.med.job.core.BackgroundJob;
import ru.yandex.med.job.core.BackgroundJobParams;
import ru.yandex.med.job.core.params.JobLifetime;
import ru.yandex.med.job.implementation.executor.factory.WorkManagerJobExecutor;

/**
 * A job put into a work request by WorkManagerJobExecutor is rebuilt and run by BackgroundJobWorker;
 * a job that throws asks for a retry.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class BackgroundJobWorkerTest {

    static final AtomicInteger RUNS = new AtomicInteger();

    static final class CountingJob implements BackgroundJob {
        private static final long serialVersionUID = 1L;
        final boolean fail;

        CountingJob(boolean fail) {
            this.fail = fail;
        }

        @Override
        public BackgroundJobParams getParams() {
            return new BackgroundJobParams.PeriodicalJobParamsBuilder()
                    .setPeriodicalExecutionInterval(15L)
                    .setPeriodicalExecutionTimeUnit(java.util.concurrent.TimeUnit.MINUTES)
                    .setShouldStartImmediately(true)
                    .setJobId("CountingJob")
                    .setRequireNetwork(true)
                    .setJobLifetime(JobLifetime.FOREVER)
                    .setReplaceCurrentWithSameId(true)
                    .build();
        }

        @Override
        public void run() {
            RUNS.incrementAndGet();
            if (fail) {
                throw new IllegalStateException("no network");
            }
        }
    }

    private ListenableWorker.Result runWorker(BackgroundJob job) {
        WorkManagerJobExecutor executor = new WorkManagerJobExecutor((WorkManager) null);
        WorkerParameters params = new WorkerParameters(UUID.randomUUID(), executor.buildInputData(job),
                Collections.<String>emptyList(), new WorkerParameters.RuntimeExtras(), 1, 0, Runnable::run,
                null, null, null, null);
        return new BackgroundJobWorker(RuntimeEnvironment.getApplication(), params).doWork();
    }

    @Test
    public void workerRunsTheJobFromItsInputData() {
        RUNS.set(0);
        assertEquals(ListenableWorker.Result.success(), runWorker(new CountingJob(false)));
        assertEquals(ListenableWorker.Result.retry(), runWorker(new CountingJob(true)));
        assertEquals(2, RUNS.get());
    }
}

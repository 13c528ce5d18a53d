package ru.yandex.med.job.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.work.Configuration;
import androidx.work.ListenableWorker;
import androidx.work.WorkInfo;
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

import app.di6.LocationModule;
import app.job.JobListener;
import ru.yandex.med.job.core.BackgroundJob;
import ru.yandex.med.job.core.BackgroundJobParams;
import ru.yandex.med.job.core.params.JobLifetime;
import ru.yandex.med.job.implementation.executor.factory.WorkManagerJobExecutor;

/**
 * A job put into a work request by WorkManagerJobExecutor is rebuilt and run by BackgroundJobWorker;
 * a job that throws asks for a retry. Jobs handed to the app's job listener run through WorkManager
 * (periodical ones) or the job queue (the others).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class BackgroundJobWorkerTest {

    static final AtomicInteger RUNS = new AtomicInteger();

    static final class CountingJob implements BackgroundJob {
        private static final long serialVersionUID = 1L;
        final boolean fail;

        final boolean requireNetwork;

        CountingJob(boolean fail) {
            this(fail, true);
        }

        CountingJob(boolean fail, boolean requireNetwork) {
            this.fail = fail;
            this.requireNetwork = requireNetwork;
        }

        @Override
        public BackgroundJobParams getParams() {
            return new BackgroundJobParams.PeriodicalJobParamsBuilder()
                    .setPeriodicalExecutionInterval(15L)
                    .setPeriodicalExecutionTimeUnit(java.util.concurrent.TimeUnit.MINUTES)
                    .setShouldStartImmediately(true)
                    .setJobId("CountingJob")
                    .setRequireNetwork(requireNetwork)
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

    static final AtomicInteger ONE_SHOT_RUNS = new AtomicInteger();

    static final class OneShotJob implements BackgroundJob {
        private static final long serialVersionUID = 1L;

        @Override
        public BackgroundJobParams getParams() {
            return new BackgroundJobParams.NonPeriodicalJobParamsBuilder()
                    .setJobId("OneShotJob")
                    .setRequireNetwork(false)
                    .setJobLifetime(JobLifetime.FOREVER)
                    .setReplaceCurrentWithSameId(true)
                    .build();
        }

        @Override
        public void run() {
            ONE_SHOT_RUNS.incrementAndGet();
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

    @Test
    public void scheduledJobsRunThroughWorkManagerOrTheJobQueue() throws Exception {
        android.content.Context context = RuntimeEnvironment.getApplication();
        java.util.concurrent.ExecutorService background = java.util.concurrent.Executors.newSingleThreadExecutor();
        // Robolectric leaves the application's processName empty once the manifest's application holds
        // meta-data (the Glide module), so name the default process, or WorkManager takes this one for
        // a secondary process and never runs work here.
        Configuration configuration = new Configuration.Builder()
                .setDefaultProcessName(context.getPackageName())
                .setExecutor(background).setTaskExecutor(background).build();
        // The app that an earlier test in this sandbox started may hold WorkManager's default instance,
        // which initialize would keep: put a fresh one in its place.
        androidx.work.impl.WorkManagerImpl.setDelegate(new androidx.work.impl.WorkManagerImpl(context, configuration,
                new androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor(background)));
        // The job listener as the app builds it: LocationModule's job component.
        LocationModule module = new LocationModule();
        JobListener jobListener = module.createLocationService(module.createLocationComponent(context));
        RUNS.set(0);
        ONE_SHOT_RUNS.set(0);

        jobListener.onJobScheduled(new CountingJob(false, false));
        // A job that isn't periodical goes to the persistent job queue instead.
        jobListener.onJobScheduled(new OneShotJob());

        WorkManager workManager = WorkManager.getInstance(context);
        WorkInfo.State immediate = null;
        for (long end = System.currentTimeMillis() + 20_000L; System.currentTimeMillis() < end; Thread.sleep(50L)) {
            // WorkManager hands the worker's result back through the main looper.
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
            immediate = workManager.getWorkInfosForUniqueWork("CountingJob_immediate_trigger").get().get(0).getState();
            if (immediate.isFinished()) {
                break;
            }
        }
        assertEquals(WorkInfo.State.SUCCEEDED, immediate);
        // The periodic request (no initial delay) may have run the job as well.
        assertTrue(RUNS.get() >= 1);
        assertEquals(1, workManager.getWorkInfosForUniqueWork("CountingJob").get().size());
        for (long end = System.currentTimeMillis() + 20_000L; ONE_SHOT_RUNS.get() == 0 && System.currentTimeMillis() < end; ) {
            Thread.sleep(50L);
        }
        assertEquals(1, ONE_SHOT_RUNS.get());
    }
}

/*
 * Hosts the job-queue library's JobScheduler-backed service and supplies it with the shared
 * JobManager from JobManagerHolder, obtained with the application context.
 */
package ru.yandex.med.job.service;

import android.annotation.TargetApi;

import androidx.annotation.NonNull;

import com.birbit.android.jobqueue.JobManager;
import com.birbit.android.jobqueue.scheduling.FrameworkJobSchedulerService;

import app.jobs.JobManagerHolder;

public class NetworkJobSchedulerService
        extends FrameworkJobSchedulerService {

    @TargetApi(21)
    @NonNull
    @Override
    public JobManager getJobManager() {
        return JobManagerHolder.getJobManager(getApplicationContext());
    }
}

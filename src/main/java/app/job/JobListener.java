/*
 * Callback for background jobs that receives either a non-null text message or the job that was
 * scheduled.
 */
package app.job;

import androidx.annotation.NonNull;

import ru.yandex.med.job.core.BackgroundJob;

public interface JobListener {

    void onMessage(@NonNull String message);

    void onJobScheduled(@NonNull BackgroundJob backgroundJob);

}

/*
 * Callback contract for background jobs and for message keys.
 */
package job.callbacks;

import androidx.annotation.NonNull;

import ru.yandex.med.job.core.BackgroundJob;

public interface JobEventListener {

    void onJob(@NonNull BackgroundJob job);

    void onMessage(@NonNull String key);
}

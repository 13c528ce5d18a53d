/*
 * Exposes the job listener that the component builds, declared non-null.
 */
package di;

import androidx.annotation.NonNull;

import app.job.JobListener;

public interface JobComponent {

  @NonNull
  JobListener getJobExecutor();

}

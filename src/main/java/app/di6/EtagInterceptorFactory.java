/*
 * Supplies EtagInterceptor by resolving a JobListener on each get() and passing it to the held
 * NetworkModule's createEtagInterceptor. No interceptor is kept here, so every call asks the
 * module again.
 */
package app.di6;

import app.job.JobListener;
import app.network.interceptors.EtagInterceptor;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class EtagInterceptorFactory implements Factory<EtagInterceptor> {
  public final NetworkModule module;

  /**
   * Resolved only inside get(), never at construction.
   */
  public final Provider<JobListener> jobListenerProvider;

  public EtagInterceptorFactory(NetworkModule module, Provider<JobListener> jobListenerProvider) {
    this.module = module;
    this.jobListenerProvider = jobListenerProvider;
  }

  @Override
  public EtagInterceptor get() {
    return createEtagInterceptor(module, jobListenerProvider.get());
  }

  public static EtagInterceptorFactory create(NetworkModule module, Provider<JobListener> jobListenerProvider) {
    return new EtagInterceptorFactory(module, jobListenerProvider);
  }

  public static EtagInterceptor createEtagInterceptor(NetworkModule instance, JobListener jobListener) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.createEtagInterceptor(jobListener));
  }
}

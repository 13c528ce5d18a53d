/*
 * Builds the job listener from one JobModule by chaining static provider calls. A job manager
 * feeds the job queue, and a work manager feeds the work-manager executor factory. Both go into
 * the job executor factory, and that factory goes into the work executor that callers receive. The
 * module must be supplied through the builder before build, and every provider call receives it.
 */
package di;

import dagger.internal.Preconditions;
import app.job.JobListener;
import ru.yandex.med.job.implementation.executor.factory.JobExecutorFactory;
import ru.yandex.med.job.implementation.executor.factory.WorkManagerJobExecutor;
import ru.yandex.med.job.implementation.executor.jobqueue.JobQueueExecutor;
import app.jobs.wiring.ExecutorFactoryProvider;
import app.jobs.wiring.JobExecutorFactoryProvider;
import app.jobs.wiring.JobManagerProvider;
import app.jobs.wiring.JobModule;
import app.jobs.wiring.JobQueueProvider;
import app.jobs.wiring.WorkExecutorProvider;
import app.jobs.wiring.WorkManagerProvider2;

public final class DaggerJobComponent {

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private JobModule module;

    private Builder() {
    }

    public Builder jobModule(JobModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public JobComponent build() {
      // Throws IllegalStateException when jobModule was never called, so build fails at once
      // instead of creating a component with a null module.
      Preconditions.checkBuilderRequirement(module, JobModule.class);
      return new ComponentImpl(module);
    }
  }

  public static final class ComponentImpl implements JobComponent {
    private final ComponentImpl self = this;
    private final JobModule module;

    private ComponentImpl(JobModule module) {
      this.module = module;
    }

    /**
     * Each call runs the whole provider chain again, and the component keeps no reference to what
     * it returns.
     */
    @Override
    public JobListener getJobExecutor() {
      return WorkExecutorProvider.provideWorkExecutor(module, createExecutorFactory());
    }

    private JobExecutorFactory createExecutorFactory() {
      return JobExecutorFactoryProvider.provideJobExecutorFactory(
          module,
         createJobQueue(),
     createJobFactory());
    }

    private JobQueueExecutor createJobQueue() {
      return JobQueueProvider.provideJobQueue(module,
          JobManagerProvider.provideJobManager(module));
    }

    private WorkManagerJobExecutor createJobFactory() {
      return ExecutorFactoryProvider.provideWorkExecutorFactory(
          module,
      WorkManagerProvider2.provideWorkManager(module));
    }
  }
}

package app.di6;

import javax.inject.Provider;
import app.pipeline.PipelineStage;
import app.pipeline.RequestFilter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import rate.conditions.ConditionProvider;

/**
 * Builds the ConditionProvider from PipelineModule.createPipeline, feeding it a RequestFilter and
 * a PipelineStage.
 */
public final class RepositoryFactory3 implements Factory<ConditionProvider> {
  public final PipelineModule module;

  public final Provider<RequestFilter> localProvider;

  public final Provider<PipelineStage> remoteProvider;

  public RepositoryFactory3(PipelineModule module, Provider<RequestFilter> localProvider,
      Provider<PipelineStage> remoteProvider) {
    this.module = module;
    this.localProvider = localProvider;
    this.remoteProvider = remoteProvider;
  }

  public static RepositoryFactory3 create(PipelineModule module,
      Provider<RequestFilter> localProvider, Provider<PipelineStage> remoteProvider) {
    return new RepositoryFactory3(module, localProvider, remoteProvider);
  }

  public static ConditionProvider provideRepository(PipelineModule instance,
      RequestFilter filter, PipelineStage stage) {
    return Preconditions.checkNotNullFromProvides(instance.createPipeline(filter, stage));
  }

  @Override
  public ConditionProvider get() {
    return provideRepository(module, localProvider.get(), remoteProvider.get());
  }
}

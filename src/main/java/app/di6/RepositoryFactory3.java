/*
 * Builds a ConditionProvider by feeding two resolved inputs into PipelineModule.createPipeline.
 * UserRepositoryFactory2 supplies the RepositoryConditions type through createFilter, so the data
 * runs from a Repository through createFilter and then createPipeline. Nothing is cached here.
 */
package app.di6;

import javax.inject.Provider;
import km.ConditionSource;
import km.RepositoryConditions;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import rate.conditions.ConditionProvider;

/**
 * Builds the ConditionProvider from PipelineModule.createPipeline, feeding it a RepositoryConditions and
 * a ConditionSource.
 */
public final class RepositoryFactory3 implements Factory<ConditionProvider> {
  public final PipelineModule module;

  /**
   * Source of the RepositoryConditions passed as the filter argument.
   */
  public final Provider<RepositoryConditions> localProvider;

  /**
   * Source of the ConditionSource passed as the stage argument.
   */
  public final Provider<ConditionSource> remoteProvider;

  public RepositoryFactory3(PipelineModule module, Provider<RepositoryConditions> localProvider,
      Provider<ConditionSource> remoteProvider) {
    this.module = module;
    this.localProvider = localProvider;
    this.remoteProvider = remoteProvider;
  }

  public static RepositoryFactory3 create(PipelineModule module,
      Provider<RepositoryConditions> localProvider, Provider<ConditionSource> remoteProvider) {
    return new RepositoryFactory3(module, localProvider, remoteProvider);
  }

  public static ConditionProvider provideRepository(PipelineModule instance,
      RepositoryConditions filter, ConditionSource stage) {
    return Preconditions.checkNotNullFromProvides(instance.createPipeline(filter, stage));
  }

  @Override
  public ConditionProvider get() {
    // localProvider is resolved before remoteProvider because Java evaluates arguments left to
    // right; if the first throws, the second is not asked.
    return provideRepository(module, localProvider.get(), remoteProvider.get());
  }
}

/*
 * Produces the RepositoryConditions that RepositoryFactory3 passes as the filter to
 * createPipeline. No result is kept, so each get() runs createFilter again, and a null result
 * throws NullPointerException.
 */
package app.di6;

import domain.Repository;
import javax.inject.Provider;
import km.RepositoryConditions;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the RepositoryConditions from PipelineModule.createFilter over a Repository. Each get()
 * resolves the repository first; if that provider throws, createFilter never runs.
 */
public final class UserRepositoryFactory2 implements Factory<RepositoryConditions> {
  public final PipelineModule module;

  /**
   * Source of the Repository that createFilter receives. The same Provider<Repository> type also
   * feeds ClientFactory2 and SyncFactory2.
   */
  public final Provider<Repository> clientProvider;

  public UserRepositoryFactory2(PipelineModule module, Provider<Repository> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  public static UserRepositoryFactory2 create(PipelineModule module,
      Provider<Repository> clientProvider) {
    return new UserRepositoryFactory2(module, clientProvider);
  }

  public static RepositoryConditions provideUserRepository(PipelineModule instance,
      Repository repository) {
    return Preconditions.checkNotNullFromProvides(instance.createFilter(repository));
  }

  @Override
  public RepositoryConditions get() {
    return provideUserRepository(module, clientProvider.get());
  }
}

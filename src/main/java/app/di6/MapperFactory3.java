/*
 * Factory that obtains a JobListener from LocationModule.createLocationService, giving it the
 * JobComponent that its provider returns.
 */
package app.di6;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import app.job.JobListener;
import di.JobComponent;

public final class MapperFactory3 implements Factory<JobListener> {
  public final LocationModule module;

  public final Provider<JobComponent> provider;

  public MapperFactory3(LocationModule module, Provider<JobComponent> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static MapperFactory3 create(LocationModule module,
      Provider<JobComponent> provider) {
    return new MapperFactory3(module, provider);
  }

  public static JobListener provideMapper(LocationModule module,
      JobComponent component) {
    return Preconditions.checkNotNullFromProvides(module.createLocationService(component));
  }

  @Override
  public JobListener get() {
    // The JobComponent is fetched afresh on every get(). A null JobListener from the module throws
    // NullPointerException rather than being returned.
    return provideMapper(module, provider.get());
  }
}

/*
 * Supplies a JobComponent by passing the resolved Context to
 * LocationModule.createLocationComponent. That method builds a new component each time, so every
 * get() yields a separate component with its own JobModule; callers that need one shared component
 * must keep the first result. A null result throws NullPointerException.
 */
package app.di6;

import android.content.Context;

import javax.inject.Provider;
import di.JobComponent;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LocationProviderFactory implements Factory<JobComponent> {
  public final LocationModule module;

  public final Provider<Context> contextProvider;

  public LocationProviderFactory(LocationModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static LocationProviderFactory create(LocationModule module,
      Provider<Context> contextProvider) {
    return new LocationProviderFactory(module, contextProvider);
  }

  public static JobComponent provideLocation(LocationModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.createLocationComponent(context));
  }

  @Override
  public JobComponent get() {
    return provideLocation(module, contextProvider.get());
  }
}

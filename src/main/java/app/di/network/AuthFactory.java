/*
 * Dagger factory whose get() delegates to NetworkModule.provideHealthStore, typed as DoctorMapper,
 * and turns a null result into a NullPointerException via checkNotNullFromProvides.
 */
package app.di.network;

import app.garvavo.mapping.DoctorMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AuthFactory implements Factory<DoctorMapper> {
  public final NetworkModule component;

  public AuthFactory(NetworkModule component) {
    this.component = component;
  }

  public static AuthFactory create(NetworkModule component) {
    return new AuthFactory(component);
  }

  public static DoctorMapper provide(NetworkModule component) {
    // No instance is kept here, so whether repeated calls share one DoctorMapper depends on the
    // module.
    return Preconditions.checkNotNullFromProvides(component.provideHealthStore());
  }

  @Override
  public DoctorMapper get() {
    return provide(component);
  }
}

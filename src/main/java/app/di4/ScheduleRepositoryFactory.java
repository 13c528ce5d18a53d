/*
 * Dagger factory that supplies a SessionRequestFactory from NetworkModule.provideCookieStore, a
 * method with no arguments. Each get repeats the module call and keeps no result;
 * checkNotNullFromProvides throws NullPointerException if the module returns null.
 */
package app.di4;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.mapper.doctor.SessionRequestFactory;

public final class ScheduleRepositoryFactory implements Factory<SessionRequestFactory> {
  public final NetworkModule module;

  public ScheduleRepositoryFactory(NetworkModule module) {
    this.module = module;
  }

  public static ScheduleRepositoryFactory create(NetworkModule module) {
    return new ScheduleRepositoryFactory(module);
  }

  public static SessionRequestFactory provideScheduleRepository(NetworkModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideCookieStore());
  }

  @Override
  public SessionRequestFactory get() {
    return provideScheduleRepository(module);
  }
}

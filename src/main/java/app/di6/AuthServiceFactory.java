/*
 * Dagger factory that supplies an AppointmentRouter by calling createPrescriptionListRouter() on
 * this package's AppComponent at every get(). A null router throws NullPointerException.
 */
package app.di6;

import appointment.AppointmentRouter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AuthServiceFactory implements Factory<AppointmentRouter> {
  public final AppComponent module;

  public AuthServiceFactory(AppComponent module) {
    this.module = module;
  }

  @Override
  public AppointmentRouter get() {
    return provideAuthService(module);
  }

  public static AuthServiceFactory create(AppComponent module) {
    return new AuthServiceFactory(module);
  }

  public static AppointmentRouter provideAuthService(AppComponent instance) {
    return Preconditions.checkNotNullFromProvides(instance.createPrescriptionListRouter());
  }
}

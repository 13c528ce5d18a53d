/*
 * Dagger factory that supplies an AppointmentsRouter by calling createAppointmentsRouter() on this
 * package's AppComponent at every get(). A null router throws NullPointerException.
 */
package app.di6;

import app.appointments.AppointmentsRouter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NotificationStoreFactory implements Factory<AppointmentsRouter> {
  public final AppComponent module;

  public NotificationStoreFactory(AppComponent module) {
    this.module = module;
  }

  @Override
  public AppointmentsRouter get() {
    return provideNotificationStore(module);
  }

  public static NotificationStoreFactory create(AppComponent module) {
    return new NotificationStoreFactory(module);
  }

  public static AppointmentsRouter provideNotificationStore(AppComponent instance) {
    return Preconditions.checkNotNullFromProvides(instance.createAppointmentsRouter());
  }
}

package app.di6;

import appointment2.AppointmentRouter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provides the AppointmentRouter from AppComponent.createAppointmentRouter. It has no inputs,
 * and the module runs on each get().
 */
public final class CrashReporterFactory2 implements Factory<AppointmentRouter> {
  public final AppComponent module;

  public CrashReporterFactory2(AppComponent module) {
    this.module = module;
  }

  public static CrashReporterFactory2 create(AppComponent module) {
    return new CrashReporterFactory2(module);
  }

  public static AppointmentRouter provideCrashReporter(AppComponent instance) {
    return Preconditions.checkNotNullFromProvides(instance.createAppointmentRouter());
  }

  @Override
  public AppointmentRouter get() {
    return provideCrashReporter(module);
  }
}

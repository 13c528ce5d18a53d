package app.di6;

import appointment2.AppointmentRouter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provides the AppointmentRouter from RepositoryModule.createAppointmentRouter. It has no inputs,
 * and the module runs on each get().
 */
public final class CrashReporterFactory2 implements Factory<AppointmentRouter> {
  public final RepositoryModule module;

  public CrashReporterFactory2(RepositoryModule module) {
    this.module = module;
  }

  public static CrashReporterFactory2 create(RepositoryModule module) {
    return new CrashReporterFactory2(module);
  }

  public static AppointmentRouter provideCrashReporter(RepositoryModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.createAppointmentRouter());
  }

  @Override
  public AppointmentRouter get() {
    return provideCrashReporter(module);
  }
}

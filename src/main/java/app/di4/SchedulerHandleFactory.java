/*
 * Dagger factory supplying a DoctorRouter from CallSessionModule.createCallStatus, with no other
 * dependencies. Every get invokes the module anew, and a null result makes
 * checkNotNullFromProvides throw NullPointerException rather than inject null.
 */
package app.di4;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.zaltevex.DoctorRouter;

public final class SchedulerHandleFactory implements Factory<DoctorRouter> {
  public final CallSessionModule module;

  public SchedulerHandleFactory(CallSessionModule module) {
    this.module = module;
  }

  public static SchedulerHandleFactory create(CallSessionModule module) {
    return new SchedulerHandleFactory(module);
  }

  public static DoctorRouter provideSchedulerHandle(CallSessionModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.createCallStatus());
  }

  @Override
  public DoctorRouter get() {
    return provideSchedulerHandle(module);
  }
}

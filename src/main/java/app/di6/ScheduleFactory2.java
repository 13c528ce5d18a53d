/*
 * Supplies a ScheduleRxFacade by calling RepositoryModule.createScheduleFacade on each get(). The
 * static provideSchedule is the path both use, and it throws NullPointerException if the module
 * returns null.
 */
package app.di6;

import ru.yandex.med.schedule.ScheduleRxFacade;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScheduleFactory2 implements Factory<ScheduleRxFacade> {
  public final RepositoryModule module;

  public ScheduleFactory2(RepositoryModule module) {
    this.module = module;
  }

  public static ScheduleFactory2 create(RepositoryModule module) {
    return new ScheduleFactory2(module);
  }

  public static ScheduleRxFacade provideSchedule(RepositoryModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.createScheduleFacade());
  }

  @Override
  public ScheduleRxFacade get() {
    return provideSchedule(module);
  }
}

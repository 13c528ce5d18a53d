package app.di6;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import telemedmain.GarvavoMainRouter;

/**
 * Supplies GarvavoMainRouter through AppComponent.createGarvavoMainRouter, which builds a new
 * MainScreenRouter on every call.
 */
public final class SchedulerFactory implements Factory<GarvavoMainRouter> {
  public final AppComponent component;

  public SchedulerFactory(AppComponent component) {
    this.component = component;
  }

  public static SchedulerFactory create(AppComponent component) {
      return new SchedulerFactory(component);
  }

  public static GarvavoMainRouter provideScheduler(AppComponent component) {
    return Preconditions.checkNotNullFromProvides(component.createGarvavoMainRouter());
  }

  @Override
  public GarvavoMainRouter get() {
    return provideScheduler(component);
  }
}

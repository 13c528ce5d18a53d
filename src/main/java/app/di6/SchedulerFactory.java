package app.di6;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import ui.home.HomeRouter;

/**
 * Supplies HomeRouter through AppComponent.createGarvavoMainRouter, which builds a new
 * MainScreenRouter on every call.
 */
public final class SchedulerFactory implements Factory<HomeRouter> {
  public final AppComponent component;

  public SchedulerFactory(AppComponent component) {
    this.component = component;
  }

  public static SchedulerFactory create(AppComponent component) {
      return new SchedulerFactory(component);
  }

  public static HomeRouter provideScheduler(AppComponent component) {
    return Preconditions.checkNotNullFromProvides(component.createGarvavoMainRouter());
  }

  @Override
  public HomeRouter get() {
    return provideScheduler(component);
  }
}

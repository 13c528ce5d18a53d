/*
 * Factory that holds one app.di6 AppComponent and returns its main-screen router on each get().
 */
package app.di6;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.garvavo.main.MainRouter;

/**
 * Supplies MainRouter through AppComponent.createGarvavoMainRouter, which builds a new
 * MainScreenRouter on every call.
 */
public final class SchedulerFactory implements Factory<MainRouter> {
  /**
   * A fixed instance, not a provider, so every get() uses the same activity held by this
   * component.
   */
  public final AppComponent component;

  public SchedulerFactory(AppComponent component) {
    this.component = component;
  }

  public static SchedulerFactory create(AppComponent component) {
      return new SchedulerFactory(component);
  }

  public static MainRouter provideScheduler(AppComponent component) {
    // A null router would throw NullPointerException here.
    return Preconditions.checkNotNullFromProvides(component.createGarvavoMainRouter());
  }

  @Override
  public MainRouter get() {
    return provideScheduler(component);
  }
}

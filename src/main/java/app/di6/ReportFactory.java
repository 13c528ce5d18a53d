/*
 * Dagger factory whose only dependency is the same-package AppComponent, exposing
 * createDebugFeatureActions as a Factory. The static provide serves callers that already hold the
 * component.
 */
package app.di6;

import app.debug.ui.DebugFeatureActions;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies DebugFeatureActions from AppComponent. Each get() calls createDebugFeatureActions
 * again.
 */
public final class ReportFactory implements Factory<DebugFeatureActions> {
  public final AppComponent module;

  public ReportFactory(AppComponent module) {
    this.module = module;
  }

  public static ReportFactory create(AppComponent module) {
    return new ReportFactory(module);
  }

  /**
   * Throws through the Dagger null check if the component returns null.
   */
  public static DebugFeatureActions provide(AppComponent instance) {
    return Preconditions.checkNotNullFromProvides(instance.createDebugFeatureActions());
  }

  @Override
  public DebugFeatureActions get() {
    return provide(module);
  }
}

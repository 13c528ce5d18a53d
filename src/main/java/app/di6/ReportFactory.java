package app.di6;

import app.debug.ui.DebugFeatureActions;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies DebugFeatureActions from RouterModule. Each get() calls createDebugFeatureActions
 * again.
 */
public final class ReportFactory implements Factory<DebugFeatureActions> {
  public final RouterModule module;

  public ReportFactory(RouterModule module) {
    this.module = module;
  }

  public static ReportFactory create(RouterModule module) {
    return new ReportFactory(module);
  }

  public static DebugFeatureActions provide(RouterModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.createDebugFeatureActions());
  }

  @Override
  public DebugFeatureActions get() {
    return provide(module);
  }
}

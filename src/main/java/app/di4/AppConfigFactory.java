/*
 * Dagger factory that supplies a CancelNavigator by calling CallSessionModule.createCallTracker,
 * which takes no inputs; every get invokes that method again, and a null result is rejected with a
 * NullPointerException.
 */
package app.di4;

import app.cancel.CancelNavigator;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppConfigFactory implements Factory<CancelNavigator> {
  public final CallSessionModule module;

  public AppConfigFactory(CallSessionModule module) {
    this.module = module;
  }

  public static AppConfigFactory create(CallSessionModule module) {
    return new AppConfigFactory(module);
  }

  public static CancelNavigator provideAppConfig(CallSessionModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.createCallTracker());
  }

  @Override
  public CancelNavigator get() {
    return provideAppConfig(module);
  }
}

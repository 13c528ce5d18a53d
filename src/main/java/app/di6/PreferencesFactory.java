package app.di6;

import app.ui.base2.BaseActivity;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies a BaseActivity taken from RouterModule.getAppDependencies. Every get() calls the module
 * again.
 */
public final class PreferencesFactory implements Factory<BaseActivity> {
  public final RouterModule module;

  public PreferencesFactory(RouterModule module) {
    this.module = module;
  }

  public static PreferencesFactory create(RouterModule module) {
    return new PreferencesFactory(module);
  }

  public static BaseActivity provide(RouterModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.getAppDependencies());
  }

  @Override
  public BaseActivity get() {
    return provide(module);
  }
}

/*
 * Dagger factory whose only input is the same-package AppComponent. Generated code can call the
 * static provide directly instead of going through get().
 */
package app.di6;

import app.ui.base2.BaseActivity;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies a BaseActivity taken from AppComponent.getAppDependencies. Every get() calls the module
 * again.
 */
public final class PreferencesFactory implements Factory<BaseActivity> {
  public final AppComponent module;

  public PreferencesFactory(AppComponent module) {
    this.module = module;
  }

  public static PreferencesFactory create(AppComponent module) {
    return new PreferencesFactory(module);
  }

  /**
   * A null from getAppDependencies makes the Dagger check throw a NullPointerException.
   */
  public static BaseActivity provide(AppComponent instance) {
    return Preconditions.checkNotNullFromProvides(instance.getAppDependencies());
  }

  @Override
  public BaseActivity get() {
    return provide(module);
  }
}

/*
 * Supplies a MainNavigationView by calling createMainNavigationView on the held AppComponent.
 * get() forwards to the static provide, which throws NullPointerException if that call returns
 * null and otherwise returns the view unchanged.
 */
package app.di6;

import ui.main.MainNavigationView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FileStoreFactory implements Factory<MainNavigationView> {
  public final AppComponent module;

  public FileStoreFactory(AppComponent module) {
    this.module = module;
  }

  @Override
  public MainNavigationView get() {
    return provide(module);
  }

  public static FileStoreFactory create(AppComponent module) {
    return new FileStoreFactory(module);
  }

  public static MainNavigationView provide(AppComponent instance) {
    return Preconditions.checkNotNullFromProvides(instance.createMainNavigationView());
  }
}

/*
 * Supplies a ValueHolder<ScreenStateC> from ScreenModule.createScreenC each time get() runs. The
 * static provideObserver is the path both use, and it turns a null module result into a
 * NullPointerException; the factory holds nothing besides the module.
 */
package app.di6;

import app.screen.ScreenStateC;
import app.state.ValueHolder;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PrimaryObserverFactory implements Factory<ValueHolder<ScreenStateC>> {
  public final ScreenModule module;

  public PrimaryObserverFactory(ScreenModule module) {
    this.module = module;
  }

  public static PrimaryObserverFactory create(ScreenModule module) {
    return new PrimaryObserverFactory(module);
  }

  public static ValueHolder<ScreenStateC> provideObserver(ScreenModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.createScreenC());
  }

  @Override
  public ValueHolder<ScreenStateC> get() {
    return provideObserver(module);
  }
}

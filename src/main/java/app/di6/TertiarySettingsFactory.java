package app.di6;

import app.screen.ScreenStateE;
import app.state.ValueHolder;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Abstract and holding only one static method; call provideTertiarySettings directly with the
 * ScreenModule.
 */
public abstract class TertiarySettingsFactory implements Factory<ValueHolder<ScreenStateE>> {
  public static ValueHolder<ScreenStateE> provideTertiarySettings(ScreenModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.createScreenE());
  }
}

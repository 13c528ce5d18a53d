/*
 * Holds only the static provideQuaternarySettings, which returns ScreenModule.createScreenF and
 * throws NullPointerException on null.
 */
package app.di6;

import app.screen.ScreenStateF;
import app.state.ValueHolder;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class QuaternarySettingsFactory implements Factory<ValueHolder<ScreenStateF>> {
  public static ValueHolder<ScreenStateF> provideQuaternarySettings(ScreenModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.createScreenF());
  }
}

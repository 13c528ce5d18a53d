/*
 * Holds only the static provideSettings, which returns ScreenModule.createScreenD and throws
 * NullPointerException on null.
 */
package app.di6;

import app.screen.ScreenStateD;
import app.state.ValueHolder;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class PrimarySettingsFactory implements Factory<ValueHolder<ScreenStateD>> {
  public static ValueHolder<ScreenStateD> provideSettings(ScreenModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.createScreenD());
  }
}

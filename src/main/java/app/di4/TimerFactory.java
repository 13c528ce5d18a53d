/*
 * Dagger factory supplying a PhoneCallHandler from CallSessionModule.createCallMetrics, which
 * takes no inputs. Each get calls the module again; a null return makes checkNotNullFromProvides
 * throw NullPointerException.
 */
package app.di4;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.setup.PhoneCallHandler;

public final class TimerFactory implements Factory<PhoneCallHandler> {
  public final CallSessionModule module;

  public TimerFactory(CallSessionModule module) {
    this.module = module;
  }

  public static TimerFactory create(CallSessionModule module) {
    return new TimerFactory(module);
  }

  public static PhoneCallHandler provideTimer(CallSessionModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.createCallMetrics());
  }

  @Override
  public PhoneCallHandler get() {
    return provideTimer(module);
  }
}

/*
 * Dagger factory supplying a SessionListener from CallSessionModule.createCallState, which takes
 * no inputs. The module is called again on every get, and a null return is turned into a
 * NullPointerException by checkNotNullFromProvides.
 */
package app.di4;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import torrorel.SessionListener;

public final class ReminderFactory implements Factory<SessionListener> {
  public final CallSessionModule module;

  public ReminderFactory(CallSessionModule module) {
    this.module = module;
  }

  public static ReminderFactory create(CallSessionModule module) {
    return new ReminderFactory(module);
  }

  public static SessionListener provideReminder(CallSessionModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.createCallState());
  }

  @Override
  public SessionListener get() {
    return provideReminder(module);
  }
}

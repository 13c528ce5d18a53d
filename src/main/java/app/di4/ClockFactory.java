/*
 * Dagger factory supplying a SessionRouter from CallSessionModule.createCallHistory, which needs
 * no inputs. Each get reruns that method; a null result makes checkNotNullFromProvides throw
 * instead of injecting null.
 */
package app.di4;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import session.SessionRouter;

public final class ClockFactory implements Factory<SessionRouter> {
  public final CallSessionModule module;

  public ClockFactory(CallSessionModule module) {
    this.module = module;
  }

  public static ClockFactory create(CallSessionModule module) {
    return new ClockFactory(module);
  }

  public static SessionRouter provideClock(CallSessionModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.createCallHistory());
  }

  @Override
  public SessionRouter get() {
    return provideClock(module);
  }
}

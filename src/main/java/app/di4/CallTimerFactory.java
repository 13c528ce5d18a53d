/*
 * Dagger factory that supplies a CallTracker from CallSessionModule.createCallTracker, which
 * builds a new DialogsScreen per call, so every get() returns a fresh object; a null result throws
 * NullPointerException.
 */
package app.di4;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import tracker.CallTracker;

public final class CallTimerFactory implements Factory<CallTracker> {
  public final CallSessionModule module;

  public CallTimerFactory(CallSessionModule module) {
    this.module = module;
  }

  @Override
  public CallTracker get() {
    return provide(module);
  }

  public static CallTimerFactory create(CallSessionModule module) {
    return new CallTimerFactory(module);

  }

  public static CallTracker provide(CallSessionModule module) {
    return Preconditions.checkNotNullFromProvides(module.createCallTracker());
  }
}

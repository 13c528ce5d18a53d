package app.di4;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import call.ui.CallNavigator;

/**
 * Supplies CallNavigator from createCallTimer. Each get() returns a new DialogNavigator for the
 * module's session and callId.
 */
public final class CallScreenFactory implements Factory<CallNavigator> {
  public final CallSessionModule module;

  public CallScreenFactory(CallSessionModule module) {
    this.module = module;
  }

  @Override
  public CallNavigator get() {
    return provide(module);
  }

  public static CallScreenFactory create(CallSessionModule module) {
    return new CallScreenFactory(module);

  }

  public static CallNavigator provide(CallSessionModule module) {
    return Preconditions.checkNotNullFromProvides(module.createCallTimer());
  }
}

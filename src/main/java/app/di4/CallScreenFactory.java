package app.di4;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.yandex.garvavo.ui.call.CallTimer;

/**
 * Supplies CallTimer from createCallTimer. Each get() returns a new DialogNavigator for the
 * module's session and callId.
 */
public final class CallScreenFactory implements Factory<CallTimer> {
  public final CallSessionModule module;

  public CallScreenFactory(CallSessionModule module) {
    this.module = module;
  }

  @Override
  public CallTimer get() {
    return provide(module);
  }

  public static CallScreenFactory create(CallSessionModule module) {
    return new CallScreenFactory(module);

  }

  public static CallTimer provide(CallSessionModule module) {
    return Preconditions.checkNotNullFromProvides(module.createCallTimer());
  }
}

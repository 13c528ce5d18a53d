/*
 * Dagger factory for the ru.yandex.garvavo.ui.call.CallRouter type: each get() calls
 * CallSessionModule.createCallScreen, which builds a new CallDialogScreen, and a null result
 * throws NullPointerException.
 */
package app.di4;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.yandex.garvavo.ui.call.CallRouter;

public final class CallStateFactory implements Factory<CallRouter> {
  public final CallSessionModule module;

  public CallStateFactory(CallSessionModule module) {
    this.module = module;
  }

  @Override
  public CallRouter get() {
    return provide(module);
  }

  public static CallStateFactory create(CallSessionModule module) {
    return new CallStateFactory(module);

  }

  public static CallRouter provide(CallSessionModule module) {
    return Preconditions.checkNotNullFromProvides(module.createCallScreen());
  }
}

/*
 * Dagger factory supplying a CallRouter from CallSessionModule.createPushCallHandler with no
 * further dependencies. Nothing is cached: each get repeats the module call, and
 * checkNotNullFromProvides throws if that call yields null.
 */
package app.di4;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import ru.yandex.garvavo.ui.push.call.CallRouter;

public final class CallNotifierFactory implements Factory<CallRouter> {
  public final CallSessionModule module;

  public CallNotifierFactory(CallSessionModule module) {
    this.module = module;
  }

  public static CallNotifierFactory create(CallSessionModule module) {
    return new CallNotifierFactory(module);
  }

  public static CallRouter provideCallNotifier(CallSessionModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.createPushCallHandler());
  }

  @Override
  public CallRouter get() {
    return provideCallNotifier(module);
  }
}

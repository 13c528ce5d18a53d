/*
 * Supplies EnterCodeRouter by calling createEnterCodeRouter on the AppComponent held in the field
 * named module, once for every get().
 */
package app.di6;

import app.entercode.EnterCodeRouter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EnterCodeRouterFactory implements Factory<EnterCodeRouter> {
  public final AppComponent module;

  public EnterCodeRouterFactory(AppComponent module) {
    this.module = module;
  }

  @Override
  public EnterCodeRouter get() {
    return createEnterCodeRouter(module);
  }

  public static EnterCodeRouterFactory create(AppComponent module) {
    return new EnterCodeRouterFactory(module);
  }

  public static EnterCodeRouter createEnterCodeRouter(AppComponent instance) {
    // A null router ends in a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.createEnterCodeRouter());
  }
}

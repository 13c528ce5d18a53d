/*
 * Supplies a PassportRouter by calling createPassportRouter on the held AppComponent each time
 * get() runs. No router is kept here, and a null return from the component throws a
 * NullPointerException before reaching the caller.
 */
package app.di6;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import ui.passport.PassportRouter;

public final class PassportRouterFactory implements Factory<PassportRouter> {
  public final AppComponent module;

  public PassportRouterFactory(AppComponent module) {
    this.module = module;
  }

  @Override
  public PassportRouter get() {
    return createPassportRouter(module);
  }

  public static PassportRouterFactory create(AppComponent module) {
    return new PassportRouterFactory(module);
  }

  public static PassportRouter createPassportRouter(AppComponent instance) {
    return Preconditions.checkNotNullFromProvides(instance.createPassportRouter());
  }
}

/*
 * Supplies CaldaLiaRouter by calling createCaldaLiaRouter on the AppComponent held in the field
 * named module, once for every get().
 */
package app.di6;

import app.caldalia.CaldaLiaRouter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CaldaLiaRouterFactory implements Factory<CaldaLiaRouter> {
  public final AppComponent module;

  public CaldaLiaRouterFactory(AppComponent module) {
    this.module = module;
  }

  @Override
  public CaldaLiaRouter get() {
    return createCaldaLiaRouter(module);
  }

  public static CaldaLiaRouterFactory create(AppComponent module) {
    return new CaldaLiaRouterFactory(module);
  }

  public static CaldaLiaRouter createCaldaLiaRouter(AppComponent instance) {
    // Throws NullPointerException if that call returns null.
    return Preconditions.checkNotNullFromProvides(instance.createCaldaLiaRouter());
  }
}

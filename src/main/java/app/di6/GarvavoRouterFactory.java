/*
 * Supplies a GarvavoRouter by asking the held AppComponent for one each time get() runs, with no
 * caching in this factory. The static createGarvavoRouter makes that call and throws a
 * NullPointerException if the component returns null.
 */
package app.di6;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import garvavo.GarvavoRouter;

public final class GarvavoRouterFactory implements Factory<GarvavoRouter> {
  public final AppComponent module;

  public GarvavoRouterFactory(AppComponent module) {
    this.module = module;
  }

  @Override
  public GarvavoRouter get() {
    return createGarvavoRouter(module);
  }

  public static GarvavoRouterFactory create(AppComponent module) {
    return new GarvavoRouterFactory(module);
  }

  public static GarvavoRouter createGarvavoRouter(AppComponent instance) {
    return Preconditions.checkNotNullFromProvides(instance.createGarvavoRouter());
  }
}

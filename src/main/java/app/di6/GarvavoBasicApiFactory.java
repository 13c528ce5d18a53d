/*
 * Supplies GarvavoBasicApi by calling provideRegistry on the held ClientModule on every get(); the
 * module is its only input.
 */
package app.di6;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import garvavo.repository.GarvavoBasicApi;

public final class GarvavoBasicApiFactory implements Factory<GarvavoBasicApi> {
  public final ClientModule module;

  public GarvavoBasicApiFactory(ClientModule module) {
    this.module = module;
  }

  @Override
  public GarvavoBasicApi get() {
    return provideRegistry(module);
  }

  public static GarvavoBasicApiFactory create(ClientModule module) {
    return new GarvavoBasicApiFactory(module);
  }

  public static GarvavoBasicApi provideRegistry(ClientModule instance) {
    // Throws NullPointerException if provideRegistry returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideRegistry());
  }
}

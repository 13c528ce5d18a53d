/*
 * Dagger factory that forwards each get() to NetworkModule.provideGarvavoStore and null-checks the
 * result.
 */
package app.di.network;

import app.garvavo.mapping.GarvavoSessionMapper2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies app.garvavo.mapping.GarvavoSessionMapper2 from NetworkModule.provideGarvavoStore.
 * ProfileFactory returns a different type that has the same simple name.
 */
public final class StorageFactory implements Factory<GarvavoSessionMapper2> {
  public final NetworkModule component;

  public StorageFactory(NetworkModule component) {
    this.component = component;
  }

  public static StorageFactory create(NetworkModule component) {
    return new StorageFactory(component);
  }

  public static GarvavoSessionMapper2 provide(NetworkModule component) {
    // Its result type matches GarneZoServiceFactory's second input, so this factory fits that slot
    // and ProfileFactory does not; because the two classes differ, swapping them would not
    // type-check.
    return Preconditions.checkNotNullFromProvides(component.provideGarvavoStore());
  }

  @Override
  public GarvavoSessionMapper2 get() {
    return provide(component);
  }
}

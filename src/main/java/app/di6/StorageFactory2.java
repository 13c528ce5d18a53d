/*
 * Supplies a GarvavoServicePriceFormatter by passing the resolved Context to
 * StorageModule.createStore. That method constructs a new formatter on each call, so every get()
 * returns a separate instance. The formatter is one of the inputs that
 * FacadeModule.bindVisitFacade takes, and a null result throws NullPointerException.
 */
package app.di6;

import android.content.Context;

import javax.inject.Provider;
import app.util2.GarvavoServicePriceFormatter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StorageFactory2 implements Factory<GarvavoServicePriceFormatter> {
  public final StorageModule module;

  public final Provider<Context> contextProvider;

  public StorageFactory2(StorageModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static StorageFactory2 create(StorageModule module, Provider<Context> contextProvider) {
    return new StorageFactory2(module, contextProvider);
  }

  public static GarvavoServicePriceFormatter provideStorage(StorageModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.createStore(context));
  }

  @Override
  public GarvavoServicePriceFormatter get() {
    return provideStorage(module, contextProvider.get());
  }
}

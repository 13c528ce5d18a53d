/*
 * Dagger factory for GarvavoServicePriceFormatter. get reads a Context from the provider on each
 * call and returns a new formatter built from it. create and provide are static forms of the same
 * two steps.
 */
package app.util2;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GarvavoServicePriceFormatterFactory implements Factory<GarvavoServicePriceFormatter> {
  public final Provider<Context> contextProvider;

  public GarvavoServicePriceFormatterFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public GarvavoServicePriceFormatter get() {
    return provide(contextProvider.get());
  }

  public static GarvavoServicePriceFormatterFactory create(Provider<Context> contextProvider) {
    return new GarvavoServicePriceFormatterFactory(contextProvider);
  }

  public static GarvavoServicePriceFormatter provide(Context context) {
    return new GarvavoServicePriceFormatter(context);
  }
}

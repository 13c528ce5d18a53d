package app.util2;

import android.content.Context;

import dagger.internal.Factory;

import lc.a_2;

public final class GarvavoServicePriceFormatterFactory implements Factory<GarvavoServicePriceFormatter> {
  public final a_2<Context> contextProvider;

  public GarvavoServicePriceFormatterFactory(a_2<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public GarvavoServicePriceFormatter get() {
    return provide(contextProvider.get());
  }

  public static GarvavoServicePriceFormatterFactory create(a_2<Context> contextProvider) {
    return new GarvavoServicePriceFormatterFactory(contextProvider);
  }

  public static GarvavoServicePriceFormatter provide(Context context) {
    return new GarvavoServicePriceFormatter(context);
  }
}

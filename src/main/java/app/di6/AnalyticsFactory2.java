/*
 * Dagger factory that yields a CurrentActivityProvider from AppModule.provideStorage. Each get()
 * pulls a Context from contextProvider and calls the module again, and no result is kept between
 * calls.
 */
package app.di6;

import android.content.Context;

import app.activity2.CurrentActivityProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AnalyticsFactory2 implements Factory<CurrentActivityProvider> {
  public final AppModule module;

  public final Provider<Context> contextProvider;

  public AnalyticsFactory2(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static AnalyticsFactory2 create(AppModule module, Provider<Context> contextProvider) {
    return new AnalyticsFactory2(module, contextProvider);
  }

  /**
   * A null result from provideStorage is not handed to injection sites; checkNotNullFromProvides
   * throws instead.
   */
  public static CurrentActivityProvider provide(AppModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideStorage(context));
  }

  @Override
  public CurrentActivityProvider get() {
    return provide(module, contextProvider.get());
  }
}

/*
 * Dagger factory that supplies a PermissionChecker by calling AppModule.provideLocationProvider
 * with a Context resolved from its provider. The Context is fetched fresh on every get, and the
 * module method runs again each time, so nothing is cached here.
 */
package app.di4;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import garvavo.permission.PermissionChecker;
import javax.inject.Provider;

public final class AnalyticsFactory implements Factory<PermissionChecker> {
  public final AppModule module;

  public final Provider<Context> contextProvider;

  public AnalyticsFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static AnalyticsFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AnalyticsFactory(module, contextProvider);
  }

  public static PermissionChecker provideAnalytics(AppModule instance, Context context) {
    // Fails with a NullPointerException when the module returns null rather than passing null on.
    return Preconditions.checkNotNullFromProvides(instance.provideLocationProvider(context));
  }

  @Override
  public PermissionChecker get() {
    return provideAnalytics(module, contextProvider.get());
  }
}

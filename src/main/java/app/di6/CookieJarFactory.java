/*
 * Factory that asks NetworkModule.createSyncInterceptor for an AnalyticsInterceptor, built from a
 * TrackerDispatcher that is taken from its provider on each get().
 */
package app.di6;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import app.network2.AnalyticsInterceptor;
import app.tracking2.TrackerDispatcher;

public final class CookieJarFactory implements Factory<AnalyticsInterceptor> {
  public final NetworkModule module;

  public final Provider<TrackerDispatcher> prefsProvider;

  public CookieJarFactory(NetworkModule module, Provider<TrackerDispatcher> prefsProvider) {
    this.module = module;
    this.prefsProvider = prefsProvider;
  }

  public static CookieJarFactory create(NetworkModule module,
      Provider<TrackerDispatcher> prefsProvider) {
    return new CookieJarFactory(module, prefsProvider);
  }

  public static AnalyticsInterceptor provideCookieJar(NetworkModule module,
      TrackerDispatcher prefs) {
    // A null from createSyncInterceptor becomes a NullPointerException here. The result type
    // matches the cookieJarProvider in OkHttpClientFactory.
    return Preconditions.checkNotNullFromProvides(module.createSyncInterceptor(prefs));
  }

  @Override
  public AnalyticsInterceptor get() {
    // Nothing is cached; each call yields whatever the module returns.
    return provideCookieJar(module, prefsProvider.get());
  }
}

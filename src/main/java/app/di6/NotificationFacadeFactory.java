/*
 * Builds a ConnectionApi from a Context and a CacheUpdater. Each get() pulls both from their
 * providers, context first, and hands them to FacadeModule.bindNotificationFacade. A null result
 * throws a NullPointerException.
 */
package app.di6;

import android.content.Context;
import app.flag.source.CacheUpdater;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import garvavo.api.ConnectionApi;
import javax.inject.Provider;

/**
 * Supplies ConnectionApi from FacadeModule.bindNotificationFacade, which is static, so no module instance is held.
 */
public final class NotificationFacadeFactory implements Factory<ConnectionApi> {
  public final Provider<Context> contextProvider;

  public final Provider<CacheUpdater> cacheUpdaterProvider;

  public NotificationFacadeFactory(Provider<Context> contextProvider, Provider<CacheUpdater> cacheUpdaterProvider) {
    this.contextProvider = contextProvider;
    this.cacheUpdaterProvider = cacheUpdaterProvider;
  }

  @Override
  public ConnectionApi get() {
    // Both providers are read on every call, so a provider that creates new objects yields a fresh
    // CacheUpdater for each ConnectionApi built here.
    return bindNotificationFacade(contextProvider.get(), cacheUpdaterProvider.get());
  }

  public static NotificationFacadeFactory create(Provider<Context> contextProvider, Provider<CacheUpdater> cacheUpdaterProvider) {
    return new NotificationFacadeFactory(contextProvider, cacheUpdaterProvider);
  }

  public static ConnectionApi bindNotificationFacade(Context context, CacheUpdater cacheUpdater) {
    return Preconditions.checkNotNullFromProvides(FacadeModule.bindNotificationFacade(context, cacheUpdater));
  }
}

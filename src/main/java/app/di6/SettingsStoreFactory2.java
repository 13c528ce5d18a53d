/*
 * Dagger factory for ListCacheDao that pairs ClientModule3 with the app.di7 AppComponent. It is
 * built like the ListItemDao and GarvavoSessionInfoDao factories but calls provideListCacheDao.
 */
package app.di6;

import app.di7.AppComponent;
import app.data.dao.ListCacheDao;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the ListCacheDao that ClientModule3 obtains from AppComponent. The database is requested
 * on every get() and nothing is kept.
 */
public final class SettingsStoreFactory2 implements Factory<ListCacheDao> {
  public final ClientModule3 module;

  public final Provider<AppComponent> clientProvider;

  public SettingsStoreFactory2(ClientModule3 module, Provider<AppComponent> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  public static SettingsStoreFactory2 create(ClientModule3 module,
      Provider<AppComponent> clientProvider) {
    return new SettingsStoreFactory2(module, clientProvider);
  }

  /**
   * The module's result is passed through unchanged unless it is null, in which case the Dagger
   * check throws a NullPointerException.
   */
  public static ListCacheDao provide(ClientModule3 instance, AppComponent database) {
    return Preconditions.checkNotNullFromProvides(instance.provideListCacheDao(database));
  }

  @Override
  public ListCacheDao get() {
    return provide(module, clientProvider.get());
  }
}

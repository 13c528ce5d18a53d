/*
 * Dagger factory for ListItemDao. get() pulls the app.di7 AppComponent from clientProvider and
 * hands it to ClientModule3.provideListItemDao.
 */
package app.di6;

import app.di7.AppComponent;
import app.data.dao.ListItemDao;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the ListItemDao that ClientModule3 obtains from AppComponent. The database is fetched on
 * every get() and nothing is held.
 */
public final class CacheStoreFactory implements Factory<ListItemDao> {
  public final ClientModule3 module;

  public final Provider<AppComponent> clientProvider;

  public CacheStoreFactory(ClientModule3 module, Provider<AppComponent> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  public static CacheStoreFactory create(ClientModule3 module,
      Provider<AppComponent> clientProvider) {
    return new CacheStoreFactory(module, clientProvider);
  }

  /**
   * The AppComponent argument is named database but is simply whatever clientProvider yields. A
   * null DAO from the module triggers the Dagger null check, which throws before anything is
   * injected.
   */
  public static ListItemDao provide(ClientModule3 instance, AppComponent database) {
    return Preconditions.checkNotNullFromProvides(instance.provideListItemDao(database));
  }

  @Override
  public ListItemDao get() {
    return provide(module, clientProvider.get());
  }
}

package app.di6;

import app.data.AppDatabase;
import app.data.dao.ListItemDao;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the ListItemDao that ClientModule3 obtains from AppDatabase. The database is fetched on
 * every get() and nothing is held.
 */
public final class CacheStoreFactory implements Factory<ListItemDao> {
  public final ClientModule3 module;

  public final Provider<AppDatabase> clientProvider;

  public CacheStoreFactory(ClientModule3 module, Provider<AppDatabase> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  public static CacheStoreFactory create(ClientModule3 module,
      Provider<AppDatabase> clientProvider) {
    return new CacheStoreFactory(module, clientProvider);
  }

  public static ListItemDao provide(ClientModule3 instance, AppDatabase database) {
    return Preconditions.checkNotNullFromProvides(instance.provideListItemDao(database));
  }

  @Override
  public ListItemDao get() {
    return provide(module, clientProvider.get());
  }
}

/*
 * Dagger factory for GarvavoSessionInfoDao. get() resolves the app.di7 AppComponent from
 * clientProvider and passes it to ClientModule3.provideGarvavoSessionInfoDao, so both the
 * component and the DAO are requested again on every call.
 */
package app.di6;

import app.di7.AppComponent;
import app.data.dao.GarvavoSessionInfoDao;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the GarvavoSessionInfoDao that ClientModule3 derives from the AppComponent.
 */
public final class SessionStoreFactory implements Factory<GarvavoSessionInfoDao> {
  public final ClientModule3 module;

  public final Provider<AppComponent> clientProvider;

  public SessionStoreFactory(ClientModule3 module, Provider<AppComponent> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  public static SessionStoreFactory create(ClientModule3 module,
      Provider<AppComponent> clientProvider) {
    return new SessionStoreFactory(module, clientProvider);
  }

  /**
   * The component parameter is named database. A null DAO from the module makes
   * checkNotNullFromProvides throw.
   */
  public static GarvavoSessionInfoDao provide(ClientModule3 instance, AppComponent database) {
    return Preconditions.checkNotNullFromProvides(instance.provideGarvavoSessionInfoDao(database));
  }

  @Override
  public GarvavoSessionInfoDao get() {
    return provide(module, clientProvider.get());
  }
}

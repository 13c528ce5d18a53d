package app.di6;

import app.data.dao.GarvavoSessionInfoDao;
import app.di7.AppComponent;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies GarvavoSessionInfoDao from ClientModule3.provideGarvavoSessionInfoDao.
 */
public final class GarvavoSessionInfoDaoFactory implements Factory<GarvavoSessionInfoDao> {
  public final ClientModule3 module;

  public final Provider<AppComponent> componentProvider;

  public GarvavoSessionInfoDaoFactory(ClientModule3 module, Provider<AppComponent> componentProvider) {
    this.module = module;
    this.componentProvider = componentProvider;
  }

  @Override
  public GarvavoSessionInfoDao get() {
    return provideGarvavoSessionInfoDao(module, componentProvider.get());
  }

  public static GarvavoSessionInfoDaoFactory create(ClientModule3 module, Provider<AppComponent> componentProvider) {
    return new GarvavoSessionInfoDaoFactory(module, componentProvider);
  }

  public static GarvavoSessionInfoDao provideGarvavoSessionInfoDao(ClientModule3 instance, AppComponent component) {
    return Preconditions.checkNotNullFromProvides(instance.provideGarvavoSessionInfoDao(component));
  }
}

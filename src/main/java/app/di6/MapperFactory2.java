/*
 * Dagger factory for GarvavoWizardRouter. get() fetches a GarvavoMapper from mapperProvider,
 * passes it to createGarvavoWizardRouter on the held AppComponent, and returns the result after a
 * null check, with nothing kept between calls.
 */
package app.di6;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import ru.yandex.med.implementation.mappers.GarvavoMapper;
import garvavo.price.GarvavoWizardRouter;

/**
 * Supplies the GarvavoWizardRouter that AppComponent builds around a GarvavoMapper.
 */
public final class MapperFactory2 implements Factory<GarvavoWizardRouter> {
  public final AppComponent module;

  public final Provider<GarvavoMapper> mapperProvider;

  public MapperFactory2(AppComponent module, Provider<GarvavoMapper> mapperProvider) {
    this.module = module;
    this.mapperProvider = mapperProvider;
  }

  public static MapperFactory2 create(AppComponent module, Provider<GarvavoMapper> mapperProvider) {
    return new MapperFactory2(module, mapperProvider);
  }

  /**
   * The AppComponent here is the one in this package. A null router from it throws through
   * checkNotNullFromProvides.
   */
  public static GarvavoWizardRouter provide(AppComponent instance, GarvavoMapper mapper) {
    return Preconditions.checkNotNullFromProvides(instance.createGarvavoWizardRouter(mapper));
  }

  @Override
  public GarvavoWizardRouter get() {
    return provide(module, mapperProvider.get());
  }
}

package app.di6;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import ru.yandex.med.implementation.mappers.GarvavoMapper;
import garvavo.price.GarvavoWizardRouter;

/**
 * Supplies the GarvavoWizardRouter that RouterModule builds around a GarvavoMapper.
 */
public final class MapperFactory2 implements Factory<GarvavoWizardRouter> {
  public final RouterModule module;

  public final Provider<GarvavoMapper> mapperProvider;

  public MapperFactory2(RouterModule module, Provider<GarvavoMapper> mapperProvider) {
    this.module = module;
    this.mapperProvider = mapperProvider;
  }

  public static MapperFactory2 create(RouterModule module, Provider<GarvavoMapper> mapperProvider) {
    return new MapperFactory2(module, mapperProvider);
  }

  public static GarvavoWizardRouter provide(RouterModule instance, GarvavoMapper mapper) {
    return Preconditions.checkNotNullFromProvides(instance.createWizardRouter(mapper));
  }

  @Override
  public GarvavoWizardRouter get() {
    // A mapper is requested from its provider on each get(), so the router gets whatever that
    // provider hands out at the time.
    return provide(module, mapperProvider.get());
  }
}

/*
 * Dagger factory for GarvavoMapper whose only dependency is the MapperModule instance. The static
 * provide lets generated component code call the module without building this factory.
 */
package app.di6;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import ru.yandex.med.implementation.mappers.GarvavoMapper;

/**
 * Supplies the GarvavoMapper from MapperModule, which needs no inputs. Each get() calls
 * provideGarvavoMapper again.
 */
public final class MapperRegistryFactory implements Factory<GarvavoMapper> {
  public final MapperModule module;

  public MapperRegistryFactory(MapperModule module) {
    this.module = module;
  }

  public static MapperRegistryFactory create(MapperModule module) {
    return new MapperRegistryFactory(module);
  }

  /**
   * A null mapper is turned into a NullPointerException by the Dagger check.
   */
  public static GarvavoMapper provide(MapperModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideGarvavoMapper());
  }

  @Override
  public GarvavoMapper get() {
    return provide(module);
  }
}

/*
 * Dagger factory that supplies a DoctorIdMapper from MapperModule.provideSessionMapper, a method
 * with no inputs. Each get calls it anew, and a null return is turned into a NullPointerException
 * rather than injected.
 */
package app.di4;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.mapper.doctor.DoctorIdMapper;

public final class CacheStoreFactory implements Factory<DoctorIdMapper> {
  public final MapperModule module;

  public CacheStoreFactory(MapperModule module) {
    this.module = module;
  }

  public static CacheStoreFactory create(MapperModule module) {
    return new CacheStoreFactory(module);
  }

  public static DoctorIdMapper provideCacheStore(MapperModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideSessionMapper());
  }

  @Override
  public DoctorIdMapper get() {
    return provideCacheStore(module);
  }
}

/*
 * Supplies an EventSource of CacheData by calling the held ScreenModule's createCacheDataSource on
 * every get(). Whether callers share one source is up to the module.
 */
package app.di6;

import cachedata.CacheData;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import source.EventSource;

public final class CacheDataSourceFactory implements Factory<EventSource<CacheData>> {
  public final ScreenModule module;

  public CacheDataSourceFactory(ScreenModule module) {
    this.module = module;
  }

  @Override
  public EventSource<CacheData> get() {
    return provideCacheDataSource(module);
  }

  public static CacheDataSourceFactory create(ScreenModule module) {
    return new CacheDataSourceFactory(module);
  }

  public static EventSource<CacheData> provideCacheDataSource(ScreenModule instance) {
    // Dagger's check turns a null source into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.createCacheDataSource());
  }
}

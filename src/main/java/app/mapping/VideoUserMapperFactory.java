/*
 * Supplies VideoUserMapper instances through Dagger's Factory interface. Each get() call pulls a
 * Gson and a ScheduleMapper from their providers and builds a new mapper, so nothing is cached
 * here.
 */
package app.mapping;

import com.google.gson.Gson;

import app.doctor.mapping.ScheduleMapper;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class VideoUserMapperFactory implements Factory<VideoUserMapper> {
  public final Provider<Gson> gsonProvider;

  public final Provider<ScheduleMapper> mapperProvider;

  public VideoUserMapperFactory(Provider<Gson> gsonProvider,
      Provider<ScheduleMapper> mapperProvider) {
    this.gsonProvider = gsonProvider;
    this.mapperProvider = mapperProvider;
  }

  public static VideoUserMapperFactory create(Provider<Gson> gsonProvider,
      Provider<ScheduleMapper> mapperProvider) {
    return new VideoUserMapperFactory(gsonProvider, mapperProvider);
  }

  /**
   * Builds a mapper straight from ready dependencies, with no providers involved.
   */
  public static VideoUserMapper newInstance(Gson gson, ScheduleMapper mapper) {
    return new VideoUserMapper(gson, mapper);
  }

  @Override
  public VideoUserMapper get() {
    return newInstance(gsonProvider.get(), mapperProvider.get());
  }
}

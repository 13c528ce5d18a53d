/*
 * Builds AppointmentMapper for the dependency graph from a stored MediaTypeMapper provider. get
 * asks that provider on every call, so whether mappers share one MediaTypeMapper depends on how
 * the provider is scoped, not on this factory.
 */
package app.doctor.mapping;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AppointmentMapperFactory implements Factory<AppointmentMapper> {
  public final Provider<MediaTypeMapper> mediaTypeMapperProvider;

  public AppointmentMapperFactory(Provider<MediaTypeMapper> mediaTypeMapperProvider) {
    this.mediaTypeMapperProvider = mediaTypeMapperProvider;
  }

  public static AppointmentMapperFactory create(
      Provider<MediaTypeMapper> mediaTypeMapperProvider) {
    return new AppointmentMapperFactory(mediaTypeMapperProvider);
  }

  public static AppointmentMapper newInstance(MediaTypeMapper mediaTypeMapper) {
    return new AppointmentMapper(mediaTypeMapper);
  }

  @Override
  public AppointmentMapper get() {
    return newInstance(mediaTypeMapperProvider.get());
  }
}

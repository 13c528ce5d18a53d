/*
 * Dependency-injection factory for MediaTypeMapper. create returns the one factory built by the
 * nested holder on first use, and get or newInstance each create a fresh mapper.
 */
package app.doctor.mapping;

import dagger.internal.Factory;

public final class MediaTypeMapperFactory implements Factory<MediaTypeMapper> {
  public static MediaTypeMapperFactory create() {
    return MediaTypeMapperFactoryHolder.getInstance();
  }

  public static MediaTypeMapper newInstance() {
    return new MediaTypeMapper();
  }

  @Override
  public MediaTypeMapper get() {
    return newInstance();
  }

  public static final class MediaTypeMapperFactoryHolder {
    public static final MediaTypeMapperFactory instance = new MediaTypeMapperFactory();

    public static MediaTypeMapperFactory getInstance() {
      return instance;
    }
  }
}

/*
 * Dependency-injection factory for PlatformPairMapper: create returns the single factory from the
 * nested holder, built once on first use, while get and newInstance construct a new mapper each
 * time.
 */
package app.doctor.mapping;

import dagger.internal.Factory;

public final class PlatformPairMapperFactory implements Factory<PlatformPairMapper> {
  public static PlatformPairMapperFactory create() {
    return PlatformPairMapperFactoryHolder.getInstance();
  }

  public static PlatformPairMapper newInstance() {
    return new PlatformPairMapper();
  }

  @Override
  public PlatformPairMapper get() {
    return newInstance();
  }

  public static final class PlatformPairMapperFactoryHolder {
    public static final PlatformPairMapperFactory instance = new PlatformPairMapperFactory();

    public static PlatformPairMapperFactory getInstance() {
      return instance;
    }
  }
}

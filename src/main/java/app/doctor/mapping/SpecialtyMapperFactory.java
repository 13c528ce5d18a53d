/*
 * Supplies SpecialtyMapper to the dependency graph. create returns the one factory that the nested
 * holder builds on first use, and get or newInstance construct a new mapper on every call.
 */
package app.doctor.mapping;

import dagger.internal.Factory;

public final class SpecialtyMapperFactory implements Factory<SpecialtyMapper> {
  public static SpecialtyMapperFactory create() {
    return SpecialtyMapperFactoryHolder.getInstance();
  }

  public static SpecialtyMapper newInstance() {
    return new SpecialtyMapper();
  }

  @Override
  public SpecialtyMapper get() {
    return newInstance();
  }

  public static final class SpecialtyMapperFactoryHolder {
    public static final SpecialtyMapperFactory instance = new SpecialtyMapperFactory();

    public static SpecialtyMapperFactory getInstance() {
      return instance;
    }
  }
}

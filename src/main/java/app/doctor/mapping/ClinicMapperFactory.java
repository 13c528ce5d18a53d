/*
 * Dependency-injection factory for ClinicMapper: create returns the shared factory from the nested
 * holder, and get or newInstance each return a new mapper, which holds no state.
 */
package app.doctor.mapping;

import dagger.internal.Factory;

public final class ClinicMapperFactory implements Factory<ClinicMapper> {
  public static ClinicMapperFactory create() {
    return ClinicMapperFactoryHolder.getInstance();
  }

  public static ClinicMapper newInstance() {
    return new ClinicMapper();
  }

  @Override
  public ClinicMapper get() {
    return newInstance();
  }

  public static final class ClinicMapperFactoryHolder {
    public static final ClinicMapperFactory instance = new ClinicMapperFactory();

    public static ClinicMapperFactory getInstance() {
      return instance;
    }
  }
}

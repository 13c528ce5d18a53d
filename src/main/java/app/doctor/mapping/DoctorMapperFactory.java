/*
 * Supplies DoctorMapper to the dependency graph: create returns the single factory in the nested
 * holder, and get or newInstance make a new stateless mapper each call.
 */
package app.doctor.mapping;

import dagger.internal.Factory;

public final class DoctorMapperFactory implements Factory<DoctorMapper> {
  public static DoctorMapperFactory create() {
    return DoctorMapperFactoryHolder.getInstance();
  }

  public static DoctorMapper newInstance() {
    return new DoctorMapper();
  }

  @Override
  public DoctorMapper get() {
    return newInstance();
  }

  public static final class DoctorMapperFactoryHolder {
    public static final DoctorMapperFactory instance = new DoctorMapperFactory();

    public static DoctorMapperFactory getInstance() {
      return instance;
    }
  }
}

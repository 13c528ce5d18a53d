/*
 * Dagger factory for DoctorInfoMapper. create() returns one shared factory from the nested holder,
 * and both get() and newInstance() build a new mapper each time.
 */
package app.chat.mapper;

import dagger.internal.Factory;

public final class DoctorInfoMapperFactory implements Factory<DoctorInfoMapper> {
  public static DoctorInfoMapperFactory create() {
    return DoctorInfoMapperFactoryHolder.getInstance();
  }

  public static DoctorInfoMapper newInstance() {
    return new DoctorInfoMapper();
  }

  @Override
  public DoctorInfoMapper get() {
    return newInstance();
  }

  public static final class DoctorInfoMapperFactoryHolder {
    /**
     * Public, so it can be read directly as well as through getInstance; both give the same
     * object.
     */
    public static final DoctorInfoMapperFactory instance = new DoctorInfoMapperFactory();

    public static DoctorInfoMapperFactory getInstance() {
      return instance;
    }
  }
}

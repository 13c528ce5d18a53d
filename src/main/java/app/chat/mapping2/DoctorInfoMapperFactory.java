/*
 * Provides DoctorInfoMapper to Dagger through one shared factory held in InstanceHolder, which the
 * JVM creates on first use through create(). The factory is shared, but every get() builds a new
 * mapper.
 */
package app.chat.mapping2;

import dagger.internal.Factory;

public final class DoctorInfoMapperFactory implements Factory<DoctorInfoMapper> {
  @Override
  public DoctorInfoMapper get() {
    return newInstance();
  }

  public static DoctorInfoMapperFactory create() {
    return InstanceHolder.getInstance();
  }

  public static DoctorInfoMapper newInstance() {
    return new DoctorInfoMapper();
  }

  public static final class InstanceHolder {
    public static final DoctorInfoMapperFactory INSTANCE = new DoctorInfoMapperFactory();

    public static DoctorInfoMapperFactory getInstance() {
      return INSTANCE;
    }
  }
}

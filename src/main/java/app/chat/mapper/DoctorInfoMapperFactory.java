package app.chat.mapper;

import dagger.internal.Factory;

public final class DoctorInfoMapperFactory implements Factory<DoctorInfoMapper> {
  @Override
  public DoctorInfoMapper get() {
    return newInstance();
  }

  public static DoctorInfoMapperFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DoctorInfoMapper newInstance() {
    return new DoctorInfoMapper();
  }

  private static final class InstanceHolder {
    private static final DoctorInfoMapperFactory INSTANCE = new DoctorInfoMapperFactory();
  }
}

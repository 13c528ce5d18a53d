/*
 * Dagger factory for DoctorMapper. create() hands out the one shared factory kept in the nested
 * holder class. get() and newInstance() each build a new DoctorMapper with no arguments.
 */
package ru.yandex.med.implementation.mappers.platform;

import dagger.internal.Factory;

public final class DoctorMapperFactory implements Factory<DoctorMapper> {
  /**
   * The holder's INSTANCE is created when the holder class is first loaded, which happens on the
   * first create() or getInstance() call.
   */
  public static final class DoctorMapperHolder {
    public static final DoctorMapperFactory INSTANCE = new DoctorMapperFactory();

    public static DoctorMapperFactory getInstance() {
      return INSTANCE;
    }
  }

  public static DoctorMapperFactory create() {
    return DoctorMapperHolder.getInstance();
  }

  public static DoctorMapper newInstance() {
    return new DoctorMapper();
  }

  @Override
  public DoctorMapper get() {
    return newInstance();
  }
}

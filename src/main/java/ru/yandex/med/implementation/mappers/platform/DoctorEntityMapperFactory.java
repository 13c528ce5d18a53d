/*
 * Dagger factory for DoctorEntityMapper: create returns the one holder-held factory, while get and
 * newInstance construct a new mapper on every call.
 */
package ru.yandex.med.implementation.mappers.platform;

import dagger.internal.Factory;

public final class DoctorEntityMapperFactory implements Factory<DoctorEntityMapper> {

  @Override
  public DoctorEntityMapper get() {
    return newInstance();
  }

  public static DoctorEntityMapperFactory create() {
    return InstanceHolder.getInstance();
  }

  public static DoctorEntityMapper newInstance() {
    return new DoctorEntityMapper();
  }

  /**
   * The JVM creates the single factory when this holder class is first used.
   */
  public static final class InstanceHolder {
    public static final DoctorEntityMapperFactory INSTANCE = new DoctorEntityMapperFactory();

    public static DoctorEntityMapperFactory getInstance() {
      return INSTANCE;
    }
  }
}

/*
 * Dagger factory for PatientEntityMapper: create returns the shared holder instance, and get or
 * newInstance makes a fresh mapper each time.
 */
package ru.yandex.med.implementation.mappers.platform;

import dagger.internal.Factory;

public final class PatientEntityMapperFactory implements Factory<PatientEntityMapper> {

  @Override
  public PatientEntityMapper get() {
    return newInstance();
  }

  public static PatientEntityMapperFactory create() {
    return InstanceHolder.getInstance();
  }

  public static PatientEntityMapper newInstance() {
    return new PatientEntityMapper();
  }

  /**
   * The JVM initializes the single factory when this holder class is first accessed.
   */
  public static final class InstanceHolder {
    public static final PatientEntityMapperFactory INSTANCE = new PatientEntityMapperFactory();

    public static PatientEntityMapperFactory getInstance() {
      return INSTANCE;
    }
  }
}

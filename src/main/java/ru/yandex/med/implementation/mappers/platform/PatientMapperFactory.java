package ru.yandex.med.implementation.mappers.platform;

import dagger.internal.Factory;

public final class PatientMapperFactory implements Factory<PatientMapper> {
  /**
   * The factory holds no state, so one instance is shared, while get() still returns a new
   * PatientMapper each time.
   */
  public static final class PatientMapperHolder {
    public static final PatientMapperFactory INSTANCE = new PatientMapperFactory();

    public static PatientMapperFactory getInstance() {
      return INSTANCE;
    }
  }

  public static PatientMapperFactory create() {
    return PatientMapperHolder.getInstance();
  }

  public static PatientMapper newInstance() {
    return new PatientMapper();
  }

  @Override
  public PatientMapper get() {
    return newInstance();
  }
}

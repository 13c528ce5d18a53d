/*
 * Supplies PatientMapper to the dependency graph. create returns the factory kept in the nested
 * holder class, and get or newInstance build a new mapper on each call.
 */
package app.doctor.mapping;

import dagger.internal.Factory;

public final class PatientMapperFactory implements Factory<PatientMapper> {
  public static PatientMapperFactory create() {
    return PatientMapperFactoryHolder.getInstance();
  }

  public static PatientMapper newInstance() {
    return new PatientMapper();
  }

  @Override
  public PatientMapper get() {
    return newInstance();
  }

  public static final class PatientMapperFactoryHolder {
    public static final PatientMapperFactory instance = new PatientMapperFactory();

    public static PatientMapperFactory getInstance() {
      return instance;
    }
  }
}

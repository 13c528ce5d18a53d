/*
 * Supplies ActivationRequestMapper to the dependency graph. create returns the single factory kept
 * in the nested holder, which the JVM builds once on first use, while get and newInstance build a
 * new stateless mapper on every call.
 */
package app.doctor.mapping;

import dagger.internal.Factory;

public final class ActivationRequestMapperFactory implements Factory<ActivationRequestMapper> {
  public static ActivationRequestMapperFactory create() {
    return ActivationRequestMapperFactoryHolder.getInstance();
  }

  public static ActivationRequestMapper newInstance() {
    return new ActivationRequestMapper();
  }

  @Override
  public ActivationRequestMapper get() {
    return newInstance();
  }

  public static final class ActivationRequestMapperFactoryHolder {
    public static final ActivationRequestMapperFactory instance = new ActivationRequestMapperFactory();

    public static ActivationRequestMapperFactory getInstance() {
      return instance;
    }
  }
}

/*
 * Supplies ScheduleMapper to the dependency graph. create returns the one factory kept in the
 * nested holder, and get or newInstance make a fresh stateless mapper per call.
 */
package app.doctor.mapping;

import dagger.internal.Factory;

public final class ScheduleMapperFactory implements Factory<ScheduleMapper> {
  public static ScheduleMapperFactory create() {
    return ScheduleMapperFactoryHolder.getInstance();
  }

  public static ScheduleMapper newInstance() {
    return new ScheduleMapper();
  }

  @Override
  public ScheduleMapper get() {
    return newInstance();
  }

  public static final class ScheduleMapperFactoryHolder {
    public static final ScheduleMapperFactory instance = new ScheduleMapperFactory();

    public static ScheduleMapperFactory getInstance() {
      return instance;
    }
  }
}

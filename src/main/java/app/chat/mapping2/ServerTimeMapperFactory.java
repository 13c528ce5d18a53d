/*
 * Provides ServerTimeMapper to Dagger. create() always returns the same factory held by
 * InstanceHolder; get() and newInstance construct a new mapper on every call, and the mapper holds
 * no fields, so separate copies behave alike.
 */
package app.chat.mapping2;

import dagger.internal.Factory;

public final class ServerTimeMapperFactory implements Factory<ServerTimeMapper> {
  @Override
  public ServerTimeMapper get() {
    return newInstance();
  }

  public static ServerTimeMapperFactory create() {
    return InstanceHolder.getInstance();
  }

  public static ServerTimeMapper newInstance() {
    return new ServerTimeMapper();
  }

  public static final class InstanceHolder {
    public static final ServerTimeMapperFactory INSTANCE = new ServerTimeMapperFactory();

    public static ServerTimeMapperFactory getInstance() {
      return INSTANCE;
    }
  }
}

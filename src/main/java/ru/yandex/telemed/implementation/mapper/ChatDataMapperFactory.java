/*
 * Supplies ChatDataMapper for injection. One shared factory comes from create, while get and
 * newInstance build a new mapper each time.
 */
package ru.yandex.telemed.implementation.mapper;

import dagger.internal.Factory;

public final class ChatDataMapperFactory implements Factory<ChatDataMapper> {
  @Override
  public ChatDataMapper get() {
    return newInstance();
  }

  public static ChatDataMapperFactory create() {
    return InstanceHolder.getInstance();
  }

  public static ChatDataMapper newInstance() {
    return new ChatDataMapper();
  }

  /**
   * The holder class defers creating INSTANCE until it is first accessed, and JVM class
   * initialisation makes that happen once.
   */
  public static final class InstanceHolder {
    public static final ChatDataMapperFactory INSTANCE = new ChatDataMapperFactory();

    public static ChatDataMapperFactory getInstance() {
      return INSTANCE;
    }
  }
}

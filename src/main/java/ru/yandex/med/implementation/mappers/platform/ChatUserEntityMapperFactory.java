/*
 * Dagger factory for ChatUserEntityMapper: create always returns the same holder instance, while
 * get and newInstance construct a new mapper per call.
 */
package ru.yandex.med.implementation.mappers.platform;

import dagger.internal.Factory;

public final class ChatUserEntityMapperFactory implements Factory<ChatUserEntityMapper> {

  @Override
  public ChatUserEntityMapper get() {
    return newInstance();
  }

  public static ChatUserEntityMapperFactory create() {
    return InstanceHolder.getInstance();
  }

  public static ChatUserEntityMapper newInstance() {
    return new ChatUserEntityMapper();
  }

  /**
   * The JVM initializes the single factory when this holder class is first used.
   */
  public static final class InstanceHolder {
    public static final ChatUserEntityMapperFactory INSTANCE = new ChatUserEntityMapperFactory();

    public static ChatUserEntityMapperFactory getInstance() {
      return INSTANCE;
    }
  }
}

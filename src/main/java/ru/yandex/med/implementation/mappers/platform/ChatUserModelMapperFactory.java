/*
 * Dagger factory for ChatUserModelMapper: create gives the shared holder instance, and each get or
 * newInstance call builds a new mapper.
 */
package ru.yandex.med.implementation.mappers.platform;

import dagger.internal.Factory;

public final class ChatUserModelMapperFactory implements Factory<ChatUserModelMapper> {

  @Override
  public ChatUserModelMapper get() {
    return newInstance();
  }

  public static ChatUserModelMapperFactory create() {
    return InstanceHolder.getInstance();
  }

  public static ChatUserModelMapper newInstance() {
    return new ChatUserModelMapper();
  }

  /**
   * The single factory is created by the JVM when this holder class is first accessed.
   */
  public static final class InstanceHolder {
    public static final ChatUserModelMapperFactory INSTANCE = new ChatUserModelMapperFactory();

    public static ChatUserModelMapperFactory getInstance() {
      return INSTANCE;
    }
  }
}

/*
 * Dagger factory for ChatAccessModelMapper: create returns the one shared factory from the holder,
 * and get or newInstance makes a fresh mapper each time.
 */
package ru.yandex.med.implementation.mappers.platform;

import dagger.internal.Factory;

public final class ChatAccessModelMapperFactory implements Factory<ChatAccessModelMapper> {

  @Override
  public ChatAccessModelMapper get() {
    return newInstance();
  }

  public static ChatAccessModelMapperFactory create() {
    return InstanceHolder.getInstance();
  }

  public static ChatAccessModelMapper newInstance() {
    return new ChatAccessModelMapper();
  }

  /**
   * The JVM creates the single factory instance when this holder class is first accessed.
   */
  public static final class InstanceHolder {
    public static final ChatAccessModelMapperFactory INSTANCE = new ChatAccessModelMapperFactory();

    public static ChatAccessModelMapperFactory getInstance() {
      return INSTANCE;
    }
  }
}

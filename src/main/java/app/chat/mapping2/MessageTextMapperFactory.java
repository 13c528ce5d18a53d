/*
 * Provides MessageTextMapper to Dagger. create() hands out the one factory held in InstanceHolder;
 * get() and newInstance build a fresh mapper each call, and the mapper has no fields to share.
 */
package app.chat.mapping2;

import dagger.internal.Factory;

public final class MessageTextMapperFactory implements Factory<MessageTextMapper> {
  @Override
  public MessageTextMapper get() {
    return newInstance();
  }

  public static MessageTextMapperFactory create() {
    return InstanceHolder.getInstance();
  }

  public static MessageTextMapper newInstance() {
    return new MessageTextMapper();
  }

  public static final class InstanceHolder {
    public static final MessageTextMapperFactory INSTANCE = new MessageTextMapperFactory();

    public static MessageTextMapperFactory getInstance() {
      return INSTANCE;
    }
  }
}

package app.chat.mapping2;

import dagger.internal.Factory;

public final class ChatMessageMapperFactory implements Factory<ChatMessageMapper> {
  @Override
  public ChatMessageMapper get() {
    return newInstance();
  }

  /**
   * create() always returns one shared factory, but get() builds a new mapper on each call.
   */
  public static ChatMessageMapperFactory create() {
    return InstanceHolder.getInstance();
  }

  public static ChatMessageMapper newInstance() {
    return new ChatMessageMapper();
  }

  public static final class InstanceHolder {
    public static final ChatMessageMapperFactory INSTANCE = new ChatMessageMapperFactory();

    public static ChatMessageMapperFactory getInstance() {
      return INSTANCE;
    }
  }
}

/*
 * Dagger factory for TextChatMessageMapper: create() returns one shared factory, while each get()
 * or newInstance() builds a new mapper.
 */
package app.chat.mapping2;

import dagger.internal.Factory;

public final class TextChatMessageMapperFactory implements Factory<TextChatMessageMapper> {
  @Override
  public TextChatMessageMapper get() {
    return newInstance();
  }

  public static TextChatMessageMapperFactory create() {
    return InstanceHolder.getInstance();
  }

  public static TextChatMessageMapper newInstance() {
    return new TextChatMessageMapper();
  }

  /**
   * The holder class loads, and so builds the factory, on the first create() call.
   */
  public static final class InstanceHolder {
    public static final TextChatMessageMapperFactory INSTANCE = new TextChatMessageMapperFactory();

    public static TextChatMessageMapperFactory getInstance() {
      return INSTANCE;
    }
  }
}

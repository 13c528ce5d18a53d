/*
 * Dagger factory for ChatLoginCredentialsMapper. create() returns one factory shared by all
 * callers, and DaggerAppComponent uses it this way; get() builds a new mapper on each call.
 */
package app.chat.mapper;

import dagger.internal.Factory;

public final class ChatLoginCredentialsMapperFactory implements Factory<ChatLoginCredentialsMapper> {
  public static ChatLoginCredentialsMapperFactory create() {
    return ChatLoginCredentialsMapperFactoryHolder.getInstance();
  }

  public static ChatLoginCredentialsMapper newInstance() {
    return new ChatLoginCredentialsMapper();
  }

  @Override
  public ChatLoginCredentialsMapper get() {
    return newInstance();
  }

  /**
   * Initialized on first access, so the shared factory is made lazily.
   */
  public static final class ChatLoginCredentialsMapperFactoryHolder {
    public static final ChatLoginCredentialsMapperFactory instance = new ChatLoginCredentialsMapperFactory();

    public static ChatLoginCredentialsMapperFactory getInstance() {
      return instance;
    }
  }
}

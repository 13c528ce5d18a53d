/*
 * Provides SessionMessageMapper to Dagger through one factory shared via InstanceHolder, created
 * when that nested class is first used by create(). Each get() or newInstance call returns a new
 * mapper.
 */
package app.chat.mapping2;

import dagger.internal.Factory;

public final class SessionMessageMapperFactory implements Factory<SessionMessageMapper> {
  @Override
  public SessionMessageMapper get() {
    return newInstance();
  }

  public static SessionMessageMapperFactory create() {
    return InstanceHolder.getInstance();
  }

  public static SessionMessageMapper newInstance() {
    return new SessionMessageMapper();
  }

  public static final class InstanceHolder {
    public static final SessionMessageMapperFactory INSTANCE = new SessionMessageMapperFactory();

    public static SessionMessageMapperFactory getInstance() {
      return INSTANCE;
    }
  }
}

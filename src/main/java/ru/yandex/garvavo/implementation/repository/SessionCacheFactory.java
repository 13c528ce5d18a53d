/*
 * Dagger factory for SessionCache, which has no dependencies. create returns one shared factory
 * held in Holder, while get and newInstance build a new, empty cache on every call.
 */
package ru.yandex.garvavo.implementation.repository;

import dagger.internal.Factory;

public final class SessionCacheFactory implements Factory<SessionCache> {
  @Override
  public SessionCache get() {
    return newInstance();
  }

  public static SessionCacheFactory create() {
    return Holder.getInstance();
  }

  public static SessionCache newInstance() {
    return new SessionCache();
  }

  /**
   * As a nested class, Holder creates INSTANCE only when it is first used, which is on the first
   * call to create.
   */
  public static final class Holder {
    public static final SessionCacheFactory INSTANCE = new SessionCacheFactory();

    public static SessionCacheFactory getInstance() {
      return INSTANCE;
    }
  }
}

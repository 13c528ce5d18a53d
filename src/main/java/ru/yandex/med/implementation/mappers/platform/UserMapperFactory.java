/*
 * Dagger factory for UserMapper. create() returns the shared factory from the nested holder, and
 * get() builds a new UserMapper on each call.
 */
package ru.yandex.med.implementation.mappers.platform;

import dagger.internal.Factory;

public final class UserMapperFactory implements Factory<UserMapper> {
  public static final class UserMapperHolder {
    public static final UserMapperFactory INSTANCE = new UserMapperFactory();

    public static UserMapperFactory getInstance() {
      return INSTANCE;
    }
  }

  public static UserMapperFactory create() {
    return UserMapperHolder.getInstance();
  }

  public static UserMapper newInstance() {
    return new UserMapper();
  }

  @Override
  public UserMapper get() {
    return newInstance();
  }
}

/*
 * Dagger factory for ProfileMapper. create() returns the one factory held by the nested
 * ProfileMapperHolder, and each get() builds a new ProfileMapper.
 */
package ru.yandex.med.implementation.mappers.platform;

import dagger.internal.Factory;

public final class ProfileMapperFactory implements Factory<ProfileMapper> {
  public static final class ProfileMapperHolder {
    public static final ProfileMapperFactory INSTANCE = new ProfileMapperFactory();

    public static ProfileMapperFactory getInstance() {
      return INSTANCE;
    }
  }

  public static ProfileMapperFactory create() {
    return ProfileMapperHolder.getInstance();
  }

  public static ProfileMapper newInstance() {
    return new ProfileMapper();
  }

  @Override
  public ProfileMapper get() {
    return newInstance();
  }
}

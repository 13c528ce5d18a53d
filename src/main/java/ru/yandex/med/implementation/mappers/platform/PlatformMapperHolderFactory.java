/*
 * Dagger factory for PlatformMapperHolder. create() returns the single factory kept in the nested
 * PlatformMapperHolderInstance class. Each get() builds a new, empty PlatformMapperHolder.
 */
package ru.yandex.med.implementation.mappers.platform;

import dagger.internal.Factory;

public final class PlatformMapperHolderFactory implements Factory<PlatformMapperHolder> {
  /**
   * INSTANCE is created when this nested class is first used, on the first create() or
   * getInstance() call.
   */
  public static final class PlatformMapperHolderInstance {
    public static final PlatformMapperHolderFactory INSTANCE = new PlatformMapperHolderFactory();

    public static PlatformMapperHolderFactory getInstance() {
      return INSTANCE;
    }
  }

  public static PlatformMapperHolderFactory create() {
    return PlatformMapperHolderInstance.getInstance();
  }

  public static PlatformMapperHolder newInstance() {
    return new PlatformMapperHolder();
  }

  @Override
  public PlatformMapperHolder get() {
    return newInstance();
  }
}

/*
 * Supplies PermissionMapper for injection. A single shared factory comes from create, while get
 * and newInstance each construct a new mapper.
 */
package ru.yandex.telemed.implementation.mapper;

import dagger.internal.Factory;

public final class PermissionMapperFactory implements Factory<PermissionMapper> {
  @Override
  public PermissionMapper get() {
    return newInstance();
  }

  public static PermissionMapperFactory create() {
    return InstanceHolder.getInstance();
  }

  public static PermissionMapper newInstance() {
    return new PermissionMapper();
  }

  /**
   * INSTANCE is created when this holder class is first accessed, once per class loader.
   */
  public static final class InstanceHolder {
    public static final PermissionMapperFactory INSTANCE = new PermissionMapperFactory();

    public static PermissionMapperFactory getInstance() {
      return INSTANCE;
    }
  }
}

/*
 * Dagger factory for WarnOnUnknownDeviceRepository, which needs no dependencies. create returns
 * one shared factory from a holder class, while get and newInstance build a new repository on
 * every call.
 */
package org.matrix.android.sdk.internal.crypto.repository;

import dagger.internal.Factory;

public final class WarnOnUnknownDeviceRepository_Factory implements Factory<WarnOnUnknownDeviceRepository> {
  public static WarnOnUnknownDeviceRepository_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static WarnOnUnknownDeviceRepository newInstance() {
    return new WarnOnUnknownDeviceRepository();
  }

  @Override
  public WarnOnUnknownDeviceRepository get() {
    return newInstance();
  }

  public static final class InstanceHolder {
    /**
     * Created once, when InstanceHolder is first used, under the JVM's class-initialisation lock.
     */
    private static final WarnOnUnknownDeviceRepository_Factory INSTANCE = new WarnOnUnknownDeviceRepository_Factory();

    private InstanceHolder() {
    }

    public static WarnOnUnknownDeviceRepository_Factory getInstance() {
      return INSTANCE;
    }
  }
}

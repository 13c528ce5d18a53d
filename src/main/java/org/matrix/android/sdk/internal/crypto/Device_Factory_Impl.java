package org.matrix.android.sdk.internal.crypto;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

/**
 * Exposes Device_Factory through the Device.Factory interface, so callers only supply the Rust
 * device.
 */
public final class Device_Factory_Impl implements Device.Factory {
  private final Device_Factory delegateFactory;

  public Device_Factory_Impl(Device_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public Device create(org.matrix.rustcomponents.sdk.crypto.Device inner) {
    return delegateFactory.get(inner);
  }

  /**
   * Wraps the factory the same way as create, but is typed as the Dagger internal Provider instead
   * of Provider.
   */
  public static dagger.internal.Provider<Device.Factory> createFactoryProvider(Device_Factory delegateFactory) {
    return InstanceFactory.create(new Device_Factory_Impl(delegateFactory));
  }

  public static Provider<Device.Factory> create(Device_Factory delegateFactory) {
    return InstanceFactory.create(new Device_Factory_Impl(delegateFactory));
  }
}

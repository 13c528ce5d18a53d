/*
 * Exposes DefaultUploadsService_Factory through the DefaultUploadsService.Factory interface.
 * create(roomId) forwards to the delegate's get(roomId), so each call returns a service built with
 * that room ID and with dependencies taken from the providers at that moment.
 */
package org.matrix.android.sdk.internal.session.room.uploads;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class DefaultUploadsService_Factory_Impl implements DefaultUploadsService.Factory {
  private final DefaultUploadsService_Factory delegateFactory;

  public DefaultUploadsService_Factory_Impl(DefaultUploadsService_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public DefaultUploadsService create(String roomId) {
    return delegateFactory.get(roomId);
  }

  public static Provider<DefaultUploadsService.Factory> create(
      DefaultUploadsService_Factory delegateFactory) {
    return InstanceFactory.create(new DefaultUploadsService_Factory_Impl(delegateFactory));
  }

  /**
   * Wraps the same adapter as create(delegateFactory) but returns Dagger's internal Provider type,
   * for callers that need it.
   */
  public static dagger.internal.Provider<DefaultUploadsService.Factory> createFactoryProvider(
      DefaultUploadsService_Factory delegateFactory) {
    return InstanceFactory.create(new DefaultUploadsService_Factory_Impl(delegateFactory));
  }
}

/*
 * Adapts DefaultRoomVersionService_Factory to DefaultRoomVersionService.Factory, turning each
 * create(roomId) into a call to the delegate's get(roomId). The static create and
 * createFactoryProvider both wrap a new adapter in a Dagger InstanceFactory and differ only in the
 * declared Provider type they return.
 */
package org.matrix.android.sdk.internal.session.room.version;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class DefaultRoomVersionService_Factory_Impl implements DefaultRoomVersionService.Factory {
  private final DefaultRoomVersionService_Factory delegateFactory;

  public DefaultRoomVersionService_Factory_Impl(DefaultRoomVersionService_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public DefaultRoomVersionService create(String roomId) {
    // Nothing is cached, so every call builds a new service through the delegate.
    return delegateFactory.get(roomId);
  }

  public static Provider<DefaultRoomVersionService.Factory> create(
      DefaultRoomVersionService_Factory delegateFactory) {
    return InstanceFactory.create(new DefaultRoomVersionService_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<DefaultRoomVersionService.Factory> createFactoryProvider(
      DefaultRoomVersionService_Factory delegateFactory) {
    return InstanceFactory.create(new DefaultRoomVersionService_Factory_Impl(delegateFactory));
  }
}

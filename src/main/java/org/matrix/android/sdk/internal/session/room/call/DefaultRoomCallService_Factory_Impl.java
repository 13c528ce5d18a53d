/*
 * Adapts DefaultRoomCallService_Factory to the DefaultRoomCallService.Factory interface, letting
 * injected code build a call service for a given user id. create(userId) forwards to the
 * delegate's get. Both static methods wrap a single new adapter in an InstanceFactory, so the
 * returned provider yields that same adapter each time.
 */
package org.matrix.android.sdk.internal.session.room.call;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class DefaultRoomCallService_Factory_Impl implements DefaultRoomCallService.Factory {
  private final DefaultRoomCallService_Factory delegateFactory;

  public DefaultRoomCallService_Factory_Impl(DefaultRoomCallService_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public DefaultRoomCallService create(String userId) {
    return delegateFactory.get(userId);
  }

  public static Provider<DefaultRoomCallService.Factory> create(
      DefaultRoomCallService_Factory delegateFactory) {
    return InstanceFactory.create(new DefaultRoomCallService_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<DefaultRoomCallService.Factory> createFactoryProvider(
      DefaultRoomCallService_Factory delegateFactory) {
    return InstanceFactory.create(new DefaultRoomCallService_Factory_Impl(delegateFactory));
  }
}

/*
 * Adapts DefaultRoomPushRuleService_Factory to the DefaultRoomPushRuleService.Factory interface by
 * forwarding create(roomId) to the delegate's get(roomId).
 */
package org.matrix.android.sdk.internal.session.room.notification;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class DefaultRoomPushRuleService_Factory_Impl implements DefaultRoomPushRuleService.Factory {
  private final DefaultRoomPushRuleService_Factory delegateFactory;

  public DefaultRoomPushRuleService_Factory_Impl(DefaultRoomPushRuleService_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public DefaultRoomPushRuleService create(String roomId) {
    return delegateFactory.get(roomId);
  }

  /**
   * Both static methods wrap a new adapter in an InstanceFactory, which returns that same adapter
   * every time it is asked; they differ only in the Provider type they return.
   */
  public static Provider<DefaultRoomPushRuleService.Factory> create(DefaultRoomPushRuleService_Factory delegateFactory) {
    return InstanceFactory.create(new DefaultRoomPushRuleService_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<DefaultRoomPushRuleService.Factory> createFactoryProvider(DefaultRoomPushRuleService_Factory delegateFactory) {
    return InstanceFactory.create(new DefaultRoomPushRuleService_Factory_Impl(delegateFactory));
  }
}

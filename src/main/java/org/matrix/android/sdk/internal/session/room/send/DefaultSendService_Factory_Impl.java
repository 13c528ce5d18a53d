/*
 * Adapts DefaultSendService_Factory to the DefaultSendService.Factory interface: create(roomId)
 * forwards to the delegate's get(roomId). Each static method wraps a single new adapter in an
 * InstanceFactory, so the provider it returns hands out that same adapter every time.
 */
package org.matrix.android.sdk.internal.session.room.send;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class DefaultSendService_Factory_Impl implements DefaultSendService.Factory {
  private final DefaultSendService_Factory delegateFactory;

  public DefaultSendService_Factory_Impl(DefaultSendService_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public DefaultSendService create(String roomId) {
    return delegateFactory.get(roomId);
  }

  /**
   * Does the same as create below, but the result is typed as Dagger's own Provider.
   */
  public static dagger.internal.Provider<DefaultSendService.Factory> createFactoryProvider(
      DefaultSendService_Factory delegateFactory) {
    return InstanceFactory.create(new DefaultSendService_Factory_Impl(delegateFactory));
  }

  public static Provider<DefaultSendService.Factory> create(
      DefaultSendService_Factory delegateFactory) {
    return InstanceFactory.create(new DefaultSendService_Factory_Impl(delegateFactory));
  }
}

/*
 * Adapts DefaultTypingService_Factory to the DefaultTypingService.Factory interface, so code that
 * only knows a room ID can get a typing service. create(roomId) forwards straight to the
 * delegate's get(roomId).
 */
package org.matrix.android.sdk.internal.session.room.typing;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class DefaultTypingService_Factory_Impl implements DefaultTypingService.Factory {
  private final DefaultTypingService_Factory delegateFactory;

  public DefaultTypingService_Factory_Impl(DefaultTypingService_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public DefaultTypingService create(String roomId) {
    return delegateFactory.get(roomId);
  }

  public static Provider<DefaultTypingService.Factory> create(
      DefaultTypingService_Factory delegateFactory) {
    return InstanceFactory.create(new DefaultTypingService_Factory_Impl(delegateFactory));
  }

  /**
   * Wraps the same adapter as create(delegateFactory) but returns Dagger's own Provider type, for
   * code that expects that type.
   */
  public static dagger.internal.Provider<DefaultTypingService.Factory> createFactoryProvider(
      DefaultTypingService_Factory delegateFactory) {
    return InstanceFactory.create(new DefaultTypingService_Factory_Impl(delegateFactory));
  }
}

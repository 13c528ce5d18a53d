/*
 * Adapts DefaultTagsService_Factory to the DefaultTagsService.Factory interface by forwarding
 * create(roomId) to the delegate's get(roomId).
 */
package org.matrix.android.sdk.internal.session.room.tags;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;


public final class DefaultTagsService_Factory_Impl implements DefaultTagsService.Factory {
  private final DefaultTagsService_Factory delegateFactory;

  public DefaultTagsService_Factory_Impl(DefaultTagsService_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public DefaultTagsService create(String roomId) {
    return delegateFactory.get(roomId);
  }

  /**
   * Both static methods wrap one new adapter in an InstanceFactory, whose provider hands back that
   * same adapter on every get(). They differ only in returning Dagger's or javax.inject's Provider
   * type.
   */
  public static Provider<DefaultTagsService.Factory> createFactoryProvider(
      DefaultTagsService_Factory delegateFactory) {
    return InstanceFactory.create(new DefaultTagsService_Factory_Impl(delegateFactory));
  }

  public static javax.inject.Provider<DefaultTagsService.Factory> create(
      DefaultTagsService_Factory delegateFactory) {
    return InstanceFactory.create(new DefaultTagsService_Factory_Impl(delegateFactory));
  }
}

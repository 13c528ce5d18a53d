/*
 * Adapts DefaultMembershipService_Factory to the DefaultMembershipService.Factory interface by
 * forwarding create(roomId) to the delegate's get(roomId).
 */
package org.matrix.android.sdk.internal.session.room.membership;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class DefaultMembershipService_Factory_Impl implements DefaultMembershipService.Factory {
  private final DefaultMembershipService_Factory delegateFactory;

  public DefaultMembershipService_Factory_Impl(DefaultMembershipService_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public DefaultMembershipService create(String roomId) {
    return delegateFactory.get(roomId);
  }

  /**
   * Both static methods wrap one new adapter in an InstanceFactory, whose get returns that same
   * adapter every time; they differ only in which Provider type they return.
   */
  public static dagger.internal.Provider<DefaultMembershipService.Factory> createFactoryProvider(
      DefaultMembershipService_Factory delegateFactory) {
    return InstanceFactory.create(new DefaultMembershipService_Factory_Impl(delegateFactory));
  }

  public static Provider<DefaultMembershipService.Factory> create(
      DefaultMembershipService_Factory delegateFactory) {
    return InstanceFactory.create(new DefaultMembershipService_Factory_Impl(delegateFactory));
  }
}

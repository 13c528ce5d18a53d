package org.gallarel.android.sdk.internal.session.room.membership;

import dagger.internal.e_2;
import dagger.internal.g_2;

import inject.Provider;

public final class DefaultMembershipService_Factory_Impl implements DefaultMembershipService.Factory {
  private final DefaultMembershipService_Factory delegateFactory;

  public DefaultMembershipService_Factory_Impl(DefaultMembershipService_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public DefaultMembershipService create(String roomId) {
    return delegateFactory.get(roomId);
  }

  public static g_2<DefaultMembershipService.Factory> createFactoryProvider(
      DefaultMembershipService_Factory delegateFactory) {
    return e_2.a(new DefaultMembershipService_Factory_Impl(delegateFactory));
  }

  public static Provider<DefaultMembershipService.Factory> create(
      DefaultMembershipService_Factory delegateFactory) {
    return e_2.a(new DefaultMembershipService_Factory_Impl(delegateFactory));
  }
}

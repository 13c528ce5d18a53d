/*
 * Adapts DefaultAliasService_Factory to the DefaultAliasService.Factory interface, so injected
 * code can ask for an alias service by user id. create(userId) forwards straight to the delegate's
 * get. The two static methods each wrap one new adapter in an InstanceFactory provider, which
 * hands back that same adapter on every request.
 */
package org.matrix.android.sdk.internal.session.room.alias;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class DefaultAliasService_Factory_Impl implements DefaultAliasService.Factory {
  private final DefaultAliasService_Factory delegateFactory;

  public DefaultAliasService_Factory_Impl(DefaultAliasService_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public DefaultAliasService create(String userId) {
    return delegateFactory.get(userId);
  }

  public static Provider<DefaultAliasService.Factory> create(
      DefaultAliasService_Factory delegateFactory) {
    return InstanceFactory.create(new DefaultAliasService_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<DefaultAliasService.Factory> createFactoryProvider(
      DefaultAliasService_Factory delegateFactory) {
    return InstanceFactory.create(new DefaultAliasService_Factory_Impl(delegateFactory));
  }
}

/*
 * Gives Dagger DefaultOpenIdService objects, each built around a GetOpenIdTokenTask taken from the
 * stored provider when get is called.
 */
package org.matrix.android.sdk.internal.session.openid;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DefaultOpenIdService_Factory implements Factory<DefaultOpenIdService> {
  private final Provider<GetOpenIdTokenTask> getOpenIdTokenTaskProvider;

  public DefaultOpenIdService_Factory(Provider<GetOpenIdTokenTask> getOpenIdTokenTaskProvider) {
    this.getOpenIdTokenTaskProvider = getOpenIdTokenTaskProvider;
  }

  @Override
  public DefaultOpenIdService get() {
    return newInstance(getOpenIdTokenTaskProvider.get());
  }

  /**
   * Does the same as the constructor and only adds a static entry point that takes the provider.
   */
  public static DefaultOpenIdService_Factory create(
      Provider<GetOpenIdTokenTask> getOpenIdTokenTaskProvider) {
    return new DefaultOpenIdService_Factory(getOpenIdTokenTaskProvider);
  }

  public static DefaultOpenIdService newInstance(GetOpenIdTokenTask getOpenIdTokenTask) {
    return new DefaultOpenIdService(getOpenIdTokenTask);
  }
}

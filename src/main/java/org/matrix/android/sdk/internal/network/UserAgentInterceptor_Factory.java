/*
 * Builds UserAgentInterceptor for Dagger from a UserAgentHolder. create stores the provider, and
 * get() resolves the holder on each call before newInstance passes it to the constructor.
 */
package org.matrix.android.sdk.internal.network;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserAgentInterceptor_Factory implements Factory<UserAgentInterceptor> {
  private final Provider<UserAgentHolder> userAgentHolderProvider;

  public UserAgentInterceptor_Factory(Provider<UserAgentHolder> userAgentHolderProvider) {
    this.userAgentHolderProvider = userAgentHolderProvider;
  }

  @Override
  public UserAgentInterceptor get() {
    // The interceptor receives the holder object itself, not a string taken from it here.
    return newInstance(userAgentHolderProvider.get());
  }

  public static UserAgentInterceptor_Factory create(
      Provider<UserAgentHolder> userAgentHolderProvider) {
    return new UserAgentInterceptor_Factory(userAgentHolderProvider);
  }

  public static UserAgentInterceptor newInstance(UserAgentHolder userAgentHolder) {
    return new UserAgentInterceptor(userAgentHolder);
  }
}

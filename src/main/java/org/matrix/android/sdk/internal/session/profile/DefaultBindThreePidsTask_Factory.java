/*
 * Builds DefaultBindThreePidsTask objects from providers of ProfileAPI, IdentityStore,
 * AccessTokenProvider and GlobalErrorReceiver. create and the constructor store the four providers
 * untouched. get resolves each of them once per call and passes the results to newInstance, which
 * calls the task constructor.
 */
package org.matrix.android.sdk.internal.session.profile;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.matrix.android.sdk.internal.network.GlobalErrorReceiver;
import org.matrix.android.sdk.internal.network.token.AccessTokenProvider;
import org.matrix.android.sdk.internal.session.identity.data.IdentityStore;

public final class DefaultBindThreePidsTask_Factory implements Factory<DefaultBindThreePidsTask> {
  private final Provider<ProfileAPI> profileAPIProvider;

  private final Provider<IdentityStore> identityStoreProvider;

  /**
   * This field is a Provider whose get returns an AccessTokenProvider object, so the value handed
   * to the task is that object and not a token string.
   */
  private final Provider<AccessTokenProvider> accessTokenProvider;

  private final Provider<GlobalErrorReceiver> globalErrorReceiverProvider;

  public DefaultBindThreePidsTask_Factory(Provider<ProfileAPI> profileAPIProvider,
      Provider<IdentityStore> identityStoreProvider,
      Provider<AccessTokenProvider> accessTokenProvider,
      Provider<GlobalErrorReceiver> globalErrorReceiverProvider) {
    this.profileAPIProvider = profileAPIProvider;
    this.identityStoreProvider = identityStoreProvider;
    this.accessTokenProvider = accessTokenProvider;
    this.globalErrorReceiverProvider = globalErrorReceiverProvider;
  }

  @Override
  public DefaultBindThreePidsTask get() {
    // Each call resolves all four providers left to right and returns a fresh task. A null
    // provider surfaces here as NullPointerException.
    return newInstance(profileAPIProvider.get(), identityStoreProvider.get(), accessTokenProvider.get(), globalErrorReceiverProvider.get());
  }

  public static DefaultBindThreePidsTask_Factory create(Provider<ProfileAPI> profileAPIProvider,
      Provider<IdentityStore> identityStoreProvider,
      Provider<AccessTokenProvider> accessTokenProvider,
      Provider<GlobalErrorReceiver> globalErrorReceiverProvider) {
    return new DefaultBindThreePidsTask_Factory(profileAPIProvider, identityStoreProvider, accessTokenProvider, globalErrorReceiverProvider);
  }

  /**
   * Constructs the task directly from concrete dependencies. The third argument is the
   * AccessTokenProvider object itself.
   */
  public static DefaultBindThreePidsTask newInstance(ProfileAPI profileAPI,
      IdentityStore identityStore, AccessTokenProvider accessTokenProvider,
      GlobalErrorReceiver globalErrorReceiver) {
    return new DefaultBindThreePidsTask(profileAPI, identityStore, accessTokenProvider, globalErrorReceiver);
  }
}

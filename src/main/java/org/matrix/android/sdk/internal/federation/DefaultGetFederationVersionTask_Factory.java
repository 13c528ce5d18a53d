/*
 * Supplies DefaultGetFederationVersionTask instances to Dagger. get() resolves a FederationAPI
 * from the stored provider and hands it to newInstance, which calls the constructor. create only
 * wraps the provider without resolving anything.
 */
package org.matrix.android.sdk.internal.federation;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DefaultGetFederationVersionTask_Factory implements Factory<DefaultGetFederationVersionTask> {
  private final Provider<FederationAPI> federationAPIProvider;

  public DefaultGetFederationVersionTask_Factory(Provider<FederationAPI> federationAPIProvider) {
    this.federationAPIProvider = federationAPIProvider;
  }

  @Override
  public DefaultGetFederationVersionTask get() {
    // Each call yields a new task object, and the API it receives is whatever the provider returns
    // at that moment.
    return newInstance(federationAPIProvider.get());
  }

  public static DefaultGetFederationVersionTask_Factory create(
      Provider<FederationAPI> federationAPIProvider) {
    return new DefaultGetFederationVersionTask_Factory(federationAPIProvider);
  }

  public static DefaultGetFederationVersionTask newInstance(FederationAPI federationAPI) {
    return new DefaultGetFederationVersionTask(federationAPI);
  }
}

/*
 * Builds a DefaultFederationService for Dagger. get() pulls a GetFederationVersionTask from the
 * held provider and passes it to the constructor. create only wraps a provider, and newInstance
 * builds the service from a task the caller already has.
 */
package org.matrix.android.sdk.internal.federation;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DefaultFederationService_Factory implements Factory<DefaultFederationService> {
  private final Provider<GetFederationVersionTask> getFederationVersionTaskProvider;

  public DefaultFederationService_Factory(
      Provider<GetFederationVersionTask> getFederationVersionTaskProvider) {
    this.getFederationVersionTaskProvider = getFederationVersionTaskProvider;
  }

  @Override
  public DefaultFederationService get() {
    // The provider is asked again on every call, so whether the task is shared depends on how that
    // provider is scoped.
    return newInstance(getFederationVersionTaskProvider.get());
  }

  public static DefaultFederationService_Factory create(
      Provider<GetFederationVersionTask> getFederationVersionTaskProvider) {
    return new DefaultFederationService_Factory(getFederationVersionTaskProvider);
  }

  public static DefaultFederationService newInstance(
      GetFederationVersionTask getFederationVersionTask) {
    return new DefaultFederationService(getFederationVersionTask);
  }
}

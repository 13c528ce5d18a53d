/*
 * Produces DefaultWorkManagerConfig objects from a Credentials provider and a
 * HomeServerCapabilitiesDataSource provider. The providers are held from construction, and nothing
 * is resolved until get() is called. Then both are queried once, credentials first, and their
 * values go to newInstance, which runs the constructor. create() builds the factory from
 * providers, while newInstance serves callers that already have both values.
 */
package org.matrix.android.sdk.internal.session.workmanager;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.matrix.android.sdk.api.auth.data.Credentials;
import org.matrix.android.sdk.internal.session.homeserver.HomeServerCapabilitiesDataSource;

public final class DefaultWorkManagerConfig_Factory implements Factory<DefaultWorkManagerConfig> {
  private final Provider<Credentials> credentialsProvider;

  private final Provider<HomeServerCapabilitiesDataSource> homeServerCapabilitiesDataSourceProvider;

  public DefaultWorkManagerConfig_Factory(Provider<Credentials> credentialsProvider,
      Provider<HomeServerCapabilitiesDataSource> homeServerCapabilitiesDataSourceProvider) {
    this.credentialsProvider = credentialsProvider;
    this.homeServerCapabilitiesDataSourceProvider = homeServerCapabilitiesDataSourceProvider;
  }

  @Override
  public DefaultWorkManagerConfig get() {
    // The two arguments follow the constructor's parameter order.
    return newInstance(credentialsProvider.get(), homeServerCapabilitiesDataSourceProvider.get());
  }

  public static DefaultWorkManagerConfig_Factory create(
      Provider<Credentials> credentialsProvider,
      Provider<HomeServerCapabilitiesDataSource> homeServerCapabilitiesDataSourceProvider) {
    return new DefaultWorkManagerConfig_Factory(credentialsProvider, homeServerCapabilitiesDataSourceProvider);
  }

  public static DefaultWorkManagerConfig newInstance(Credentials credentials,
      HomeServerCapabilitiesDataSource homeServerCapabilitiesDataSource) {
    return new DefaultWorkManagerConfig(credentials, homeServerCapabilitiesDataSource);
  }
}

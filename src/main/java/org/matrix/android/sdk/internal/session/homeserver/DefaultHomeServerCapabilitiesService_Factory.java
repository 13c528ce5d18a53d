/*
 * Builds DefaultHomeServerCapabilitiesService for Dagger by combining the capabilities data source
 * with the task that fetches capabilities. The providers are stored unresolved. Each get()
 * resolves both and constructs a new service through newInstance, passing the data source first
 * and the task second.
 */
package org.matrix.android.sdk.internal.session.homeserver;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DefaultHomeServerCapabilitiesService_Factory implements Factory<DefaultHomeServerCapabilitiesService> {
  private final Provider<HomeServerCapabilitiesDataSource> homeServerCapabilitiesDataSourceProvider;

  /**
   * Typed by the GetHomeServerCapabilitiesTask interface, not a concrete class, so the
   * implementation injected depends on the component's binding.
   */
  private final Provider<GetHomeServerCapabilitiesTask> getHomeServerCapabilitiesTaskProvider;

  public DefaultHomeServerCapabilitiesService_Factory(
      Provider<HomeServerCapabilitiesDataSource> homeServerCapabilitiesDataSourceProvider,
      Provider<GetHomeServerCapabilitiesTask> getHomeServerCapabilitiesTaskProvider) {
    this.homeServerCapabilitiesDataSourceProvider = homeServerCapabilitiesDataSourceProvider;
    this.getHomeServerCapabilitiesTaskProvider = getHomeServerCapabilitiesTaskProvider;
  }

  @Override
  public DefaultHomeServerCapabilitiesService get() {
    // The data source provider is resolved before the task provider, following Java's
    // left-to-right argument evaluation.
    return newInstance(homeServerCapabilitiesDataSourceProvider.get(), getHomeServerCapabilitiesTaskProvider.get());
  }

  public static DefaultHomeServerCapabilitiesService_Factory create(
      Provider<HomeServerCapabilitiesDataSource> homeServerCapabilitiesDataSourceProvider,
      Provider<GetHomeServerCapabilitiesTask> getHomeServerCapabilitiesTaskProvider) {
    return new DefaultHomeServerCapabilitiesService_Factory(homeServerCapabilitiesDataSourceProvider, getHomeServerCapabilitiesTaskProvider);
  }

  public static DefaultHomeServerCapabilitiesService newInstance(
      HomeServerCapabilitiesDataSource homeServerCapabilitiesDataSource,
      GetHomeServerCapabilitiesTask getHomeServerCapabilitiesTask) {
    return new DefaultHomeServerCapabilitiesService(homeServerCapabilitiesDataSource, getHomeServerCapabilitiesTask);
  }
}

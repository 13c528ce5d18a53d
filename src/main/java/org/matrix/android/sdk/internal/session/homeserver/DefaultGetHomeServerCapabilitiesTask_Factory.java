/*
 * Builds DefaultGetHomeServerCapabilitiesTask for Dagger from ten dependencies: the capabilities,
 * unauthenticated media, authenticated media and auth metadata APIs, Monarchy, the global error
 * receiver, the well-known lookup task, the integration manager config extractor, the homeserver
 * connection config and the user ID. The constructor only keeps the providers. get() resolves each
 * one and passes the values to newInstance, which calls the task's constructor. Nothing is cached
 * here, so each get() builds a new task, and any sharing of dependencies comes from how the
 * providers themselves are scoped.
 */
package org.matrix.android.sdk.internal.session.homeserver;

import dagger.internal.Factory;

import javax.inject.Provider;

import monarchy.Monarchy;

import org.matrix.android.sdk.api.auth.data.HomeServerConnectionConfig;
import org.matrix.android.sdk.internal.network.GlobalErrorReceiver;
import org.matrix.android.sdk.internal.session.integrationmanager.IntegrationManagerConfigExtractor;
import org.matrix.android.sdk.internal.session.media.AuthenticatedMediaAPI;
import org.matrix.android.sdk.internal.session.media.UnauthenticatedMediaAPI;
import org.matrix.android.sdk.internal.wellknown.GetWellknownTask;

public final class DefaultGetHomeServerCapabilitiesTask_Factory implements Factory<DefaultGetHomeServerCapabilitiesTask> {
  private final Provider<CapabilitiesAPI> capabilitiesAPIProvider;

  /**
   * The unauthenticated and authenticated media APIs are distinct types, so a provider for one
   * cannot be passed where the other is expected.
   */
  private final Provider<UnauthenticatedMediaAPI> unauthenticatedMediaAPIProvider;

  private final Provider<AuthenticatedMediaAPI> authenticatedMediaAPIProvider;

  private final Provider<Monarchy> monarchyProvider;

  private final Provider<GlobalErrorReceiver> globalErrorReceiverProvider;

  private final Provider<GetWellknownTask> getWellknownTaskProvider;

  private final Provider<IntegrationManagerConfigExtractor> configExtractorProvider;

  private final Provider<HomeServerConnectionConfig> homeServerConnectionConfigProvider;

  /**
   * The user ID arrives as a plain String, so the compiler cannot reject a different String
   * provider passed in this position.
   */
  private final Provider<String> userIdProvider;

  /**
   * Last parameter, after userIdProvider, in the constructor, create() and newInstance() alike.
   */
  private final Provider<AuthMetadataAPI> authMetadataAPIProvider;

  public DefaultGetHomeServerCapabilitiesTask_Factory(
      Provider<CapabilitiesAPI> capabilitiesAPIProvider,
      Provider<UnauthenticatedMediaAPI> unauthenticatedMediaAPIProvider,
      Provider<AuthenticatedMediaAPI> authenticatedMediaAPIProvider,
      Provider<Monarchy> monarchyProvider,
      Provider<GlobalErrorReceiver> globalErrorReceiverProvider,
      Provider<GetWellknownTask> getWellknownTaskProvider,
      Provider<IntegrationManagerConfigExtractor> configExtractorProvider,
      Provider<HomeServerConnectionConfig> homeServerConnectionConfigProvider,
      Provider<String> userIdProvider, Provider<AuthMetadataAPI> authMetadataAPIProvider) {
    this.capabilitiesAPIProvider = capabilitiesAPIProvider;
    this.unauthenticatedMediaAPIProvider = unauthenticatedMediaAPIProvider;
    this.authenticatedMediaAPIProvider = authenticatedMediaAPIProvider;
    this.monarchyProvider = monarchyProvider;
    this.globalErrorReceiverProvider = globalErrorReceiverProvider;
    this.getWellknownTaskProvider = getWellknownTaskProvider;
    this.configExtractorProvider = configExtractorProvider;
    this.homeServerConnectionConfigProvider = homeServerConnectionConfigProvider;
    this.userIdProvider = userIdProvider;
    this.authMetadataAPIProvider = authMetadataAPIProvider;
  }

  @Override
  public DefaultGetHomeServerCapabilitiesTask get() {
    // Providers are resolved left to right in constructor order; a provider that throws stops the
    // build before the task's constructor runs.
    return newInstance(capabilitiesAPIProvider.get(), unauthenticatedMediaAPIProvider.get(), authenticatedMediaAPIProvider.get(), monarchyProvider.get(), globalErrorReceiverProvider.get(), getWellknownTaskProvider.get(), configExtractorProvider.get(), homeServerConnectionConfigProvider.get(), userIdProvider.get(), authMetadataAPIProvider.get());
  }

  public static DefaultGetHomeServerCapabilitiesTask_Factory create(
      Provider<CapabilitiesAPI> capabilitiesAPIProvider,
      Provider<UnauthenticatedMediaAPI> unauthenticatedMediaAPIProvider,
      Provider<AuthenticatedMediaAPI> authenticatedMediaAPIProvider,
      Provider<Monarchy> monarchyProvider,
      Provider<GlobalErrorReceiver> globalErrorReceiverProvider,
      Provider<GetWellknownTask> getWellknownTaskProvider,
      Provider<IntegrationManagerConfigExtractor> configExtractorProvider,
      Provider<HomeServerConnectionConfig> homeServerConnectionConfigProvider,
      Provider<String> userIdProvider, Provider<AuthMetadataAPI> authMetadataAPIProvider) {
    return new DefaultGetHomeServerCapabilitiesTask_Factory(capabilitiesAPIProvider, unauthenticatedMediaAPIProvider, authenticatedMediaAPIProvider, monarchyProvider, globalErrorReceiverProvider, getWellknownTaskProvider, configExtractorProvider, homeServerConnectionConfigProvider, userIdProvider, authMetadataAPIProvider);
  }

  /**
   * This parameter order sets the argument order for DefaultGetHomeServerCapabilitiesTask:
   * capabilitiesAPI, unauthenticatedMediaAPI, authenticatedMediaAPI, monarchy,
   * globalErrorReceiver, getWellknownTask, configExtractor, homeServerConnectionConfig, userId,
   * authMetadataAPI.
   */
  public static DefaultGetHomeServerCapabilitiesTask newInstance(CapabilitiesAPI capabilitiesAPI,
      UnauthenticatedMediaAPI unauthenticatedMediaAPI, AuthenticatedMediaAPI authenticatedMediaAPI,
      Monarchy monarchy, GlobalErrorReceiver globalErrorReceiver, GetWellknownTask getWellknownTask,
      IntegrationManagerConfigExtractor configExtractor,
      HomeServerConnectionConfig homeServerConnectionConfig, String userId,
      AuthMetadataAPI authMetadataAPI) {
    return new DefaultGetHomeServerCapabilitiesTask(capabilitiesAPI, unauthenticatedMediaAPI, authenticatedMediaAPI, monarchy, globalErrorReceiver, getWellknownTask, configExtractor, homeServerConnectionConfig, userId, authMetadataAPI);
  }
}

package app.di6;

import javax.inject.Provider;
import app.garvavo.api2.GarvavoLookupApi;
import di.component.GarvavoComponent;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies GarvavoLookupApi by reading eventComponent from a GarvavoComponent through
 * ClientModule2.provideRetryPolicy. The component is resolved from configProvider on every get(),
 * and no result is kept between calls.
 */
public final class ClientPolicyFactory implements Factory<GarvavoLookupApi> {
  public final ClientModule2 module;

  public final Provider<GarvavoComponent> configProvider;

  public ClientPolicyFactory(ClientModule2 module, Provider<GarvavoComponent> configProvider) {
    this.module = module;
    this.configProvider = configProvider;
  }

  public static ClientPolicyFactory create(ClientModule2 module,
      Provider<GarvavoComponent> configProvider) {
    return new ClientPolicyFactory(module, configProvider);
  }

  public static GarvavoLookupApi provideClientPolicy(
      ClientModule2 instance, GarvavoComponent specificApiService) {
    return Preconditions.checkNotNullFromProvides(instance.provideRetryPolicy(specificApiService));
  }

  @Override
  public GarvavoLookupApi get() {
    return provideClientPolicy(module, configProvider.get());
  }
}

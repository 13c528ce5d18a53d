package app.di6;

import javax.inject.Provider;
import app.garvavo.api2.GarvavoRepository;
import di.component.GarvavoComponent;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the GarvavoRepository by reading sessionComponent from a GarvavoComponent. The
 * component is resolved from configProvider on every get(), so the client comes from whatever that
 * provider returns at the time.
 */
public final class ClientApiFactory implements Factory<GarvavoRepository> {
  public final ClientModule2 module;

  public final Provider<GarvavoComponent> configProvider;

  public ClientApiFactory(ClientModule2 module, Provider<GarvavoComponent> configProvider) {
    this.module = module;
    this.configProvider = configProvider;
  }

  public static ClientApiFactory create(ClientModule2 module,
      Provider<GarvavoComponent> configProvider) {
    return new ClientApiFactory(module, configProvider);
  }

  public static GarvavoRepository provideClientApi(ClientModule2 instance,
      GarvavoComponent component) {
    return Preconditions.checkNotNullFromProvides(instance.provideApiClient(component));
  }

  @Override
  public GarvavoRepository get() {
    return provideClientApi(module, configProvider.get());
  }
}

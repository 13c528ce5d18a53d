package app.di6;

import javax.inject.Provider;
import app.network.component.AppComponentHolder;
import di.component.GarvavoComponent;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Extracts the GarvavoComponent from the AppComponentHolder through ClientModule2. The holder is
 * resolved from requestProvider on every get(), then getComponent is read from it; nothing is
 * stored between calls.
 */
public final class ClientConfigFactory implements Factory<GarvavoComponent> {
  public final ClientModule2 module;

  public final Provider<AppComponentHolder> requestProvider;

  public ClientConfigFactory(ClientModule2 module, Provider<AppComponentHolder> requestProvider) {
    this.module = module;
    this.requestProvider = requestProvider;
  }

  public static ClientConfigFactory create(ClientModule2 module,
      Provider<AppComponentHolder> requestProvider) {
    return new ClientConfigFactory(module, requestProvider);
  }

  public static GarvavoComponent provideClientConfig(ClientModule2 instance,
      AppComponentHolder grpcChannel) {
    return Preconditions.checkNotNullFromProvides(instance.provideClientConfig(grpcChannel));
  }

  @Override
  public GarvavoComponent get() {
    return provideClientConfig(module, requestProvider.get());
  }
}

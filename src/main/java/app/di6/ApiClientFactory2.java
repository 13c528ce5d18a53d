package app.di6;

import app.di2.AppComponent;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import app.garvavo.api.SubscriptionsProvider;

/**
 * Supplies SubscriptionsProvider by passing an AppComponent to NetworkModule.provideProfile.
 */
public final class ApiClientFactory2 implements Factory<SubscriptionsProvider> {
  public final NetworkModule module;

  public final Provider<AppComponent> provider;

  public ApiClientFactory2(NetworkModule module, Provider<AppComponent> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static ApiClientFactory2 create(NetworkModule module, Provider<AppComponent> provider) {
      return new ApiClientFactory2(module, provider);
  }

  public static SubscriptionsProvider provideApiClient(NetworkModule module,
      AppComponent component) {
    return Preconditions.checkNotNullFromProvides(module.provideProfile(component));
  }

  @Override
  public SubscriptionsProvider get() {
    // The AppComponent is fetched from the provider on every call, so whether clients are shared is
    // decided by that provider, not here.
    return provideApiClient(module, provider.get());
  }
}

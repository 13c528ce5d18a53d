/*
 * Builds MedParams for injection by handing five resolved dependencies to
 * AuthModule.buildConfigParams. The constructor or the static create stores the module and five
 * providers. get() resolves every provider in a fixed order and forwards the values to the static
 * provide, which can also be called directly with already-resolved objects. Dagger's
 * checkNotNullFromProvides turns a null from buildConfigParams into a NullPointerException.
 */
package app.di6;

import app.tracking2.TrackerDispatcher;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.preferences.SettingsStore;
import passport.PassportApi;
import network.Interceptors;
import javax.inject.Provider;
import app.analytics.favorites.UiConfig;
import ru.yandex.med.auth.config.params.MedParams;

public final class AuthConfigFactory implements Factory<MedParams> {
  public final AuthModule module;

  public final Provider<TrackerDispatcher> clientProvider;

  public final Provider<UiConfig> storageRepositoryProvider;

  public final Provider<SettingsStore> settingsStoreProvider;

  public final Provider<PassportApi> passportApiProvider;

  public final Provider<Interceptors> interceptorsProvider;

  public AuthConfigFactory(AuthModule module, Provider<TrackerDispatcher> clientProvider,
      Provider<UiConfig> storageRepositoryProvider, Provider<SettingsStore> settingsStoreProvider,
      Provider<PassportApi> passportApiProvider, Provider<Interceptors> interceptorsProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.storageRepositoryProvider = storageRepositoryProvider;
    this.settingsStoreProvider = settingsStoreProvider;
    this.passportApiProvider = passportApiProvider;
    this.interceptorsProvider = interceptorsProvider;
  }

  @Override
  public MedParams get() {
    // Providers are resolved left to right in the argument order buildConfigParams takes. Each
    // get() call asks every provider again rather than caching the values here.
    return provide(module, clientProvider.get(), storageRepositoryProvider.get(), settingsStoreProvider.get(), passportApiProvider.get(), interceptorsProvider.get());
  }

  public static AuthConfigFactory create(AuthModule module,
      Provider<TrackerDispatcher> clientProvider, Provider<UiConfig> storageRepositoryProvider,
      Provider<SettingsStore> settingsStoreProvider, Provider<PassportApi> passportApiProvider,
      Provider<Interceptors> interceptorsProvider) {
    return new AuthConfigFactory(module, clientProvider, storageRepositoryProvider, settingsStoreProvider, passportApiProvider, interceptorsProvider);
  }

  public static MedParams provide(AuthModule instance, TrackerDispatcher client,
      UiConfig storageRepository, SettingsStore settingsStore, PassportApi passportApi, Interceptors interceptors) {
    // checkNotNullFromProvides returns a non-null value unchanged, so callers of provide receive
    // exactly what the module built.
    return Preconditions.checkNotNullFromProvides(instance.buildConfigParams(client, storageRepository, settingsStore, passportApi, interceptors));
  }
}

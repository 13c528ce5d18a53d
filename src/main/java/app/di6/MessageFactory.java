/*
 * Builds a RetryInterceptor through NetworkModule.createRetryInterceptor, feeding it a
 * SettingsStore taken from a provider. get() performs that lookup and calls the static provide.
 * provide can also be used directly, and it raises NullPointerException if the module returns
 * null.
 */
package app.di6;

import app.network.interceptors.RetryInterceptor;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.preferences.SettingsStore;
import javax.inject.Provider;

public final class MessageFactory implements Factory<RetryInterceptor> {
  public final NetworkModule module;

  public final Provider<SettingsStore> settingsStoreProvider;

  public MessageFactory(NetworkModule module, Provider<SettingsStore> settingsStoreProvider) {
    this.module = module;
    this.settingsStoreProvider = settingsStoreProvider;
  }

  @Override
  public RetryInterceptor get() {
    // Each call resolves the SettingsStore again and rebuilds the interceptor through the module.
    return provide(module, settingsStoreProvider.get());
  }

  public static MessageFactory create(NetworkModule module,
      Provider<SettingsStore> settingsStoreProvider) {
    return new MessageFactory(module, settingsStoreProvider);
  }

  public static RetryInterceptor provide(NetworkModule instance, SettingsStore settingsStore) {
    return Preconditions.checkNotNullFromProvides(instance.createRetryInterceptor(settingsStore));
  }
}

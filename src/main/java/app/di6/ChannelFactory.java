/*
 * Produces the HeadersProvider that NetworkModule.createCookieManager builds from a PrefsStorage.
 * get() resolves the storage from its provider and forwards both to the static provide, which
 * throws NullPointerException if the module returns null.
 */
package app.di6;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import network.HeadersProvider;
import javax.inject.Provider;
import prefs.PrefsStorage;

public final class ChannelFactory implements Factory<HeadersProvider> {
  public final NetworkModule module;

  public final Provider<PrefsStorage> prefsStorageProvider;

  public ChannelFactory(NetworkModule module, Provider<PrefsStorage> prefsStorageProvider) {
    this.module = module;
    this.prefsStorageProvider = prefsStorageProvider;
  }

  @Override
  public HeadersProvider get() {
    // The PrefsStorage is fetched per call, so every get() passes whatever instance the provider
    // currently supplies.
    return provide(module, prefsStorageProvider.get());
  }

  public static ChannelFactory create(NetworkModule module, Provider<PrefsStorage> prefsStorageProvider) {
    return new ChannelFactory(module, prefsStorageProvider);
  }

  public static HeadersProvider provide(NetworkModule instance, PrefsStorage storage) {
    return Preconditions.checkNotNullFromProvides(instance.createCookieManager(storage));
  }
}

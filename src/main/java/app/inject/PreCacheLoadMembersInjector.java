/*
 * Dagger members injector that fills the preCacheLoader field of a PreCacheLoadIntentService.
 */
package app.inject;

import javax.inject.Provider;

import ru.yandex.med.implementation.service.PreCacheLoadIntentService;

import app.flag.source.BooleanSource;

import dagger.MembersInjector;

public final class PreCacheLoadMembersInjector implements MembersInjector<PreCacheLoadIntentService> {

  private final Provider<BooleanSource> preCacheLoaderProvider;

  public PreCacheLoadMembersInjector(Provider<BooleanSource> preCacheLoaderProvider) {
    this.preCacheLoaderProvider = preCacheLoaderProvider;
  }

  public static dagger.MembersInjector<PreCacheLoadIntentService> create(Provider<BooleanSource> preCacheLoaderProvider) {
    return new PreCacheLoadMembersInjector(preCacheLoaderProvider);
  }

  @Override
  public void injectMembers(PreCacheLoadIntentService instance) {
    // Asks the provider on every injection, so whether services share one BooleanSource depends on
    // how that provider is scoped.
    injectPreCacheLoader(instance, preCacheLoaderProvider.get());
  }

  /**
   * Writes the field directly and overwrites any earlier value; it can be used without a provider
   * instance.
   */
  public static void injectPreCacheLoader(PreCacheLoadIntentService instance,
                                          BooleanSource preCacheLoader) {
    instance.preCacheLoader = preCacheLoader;
  }
}

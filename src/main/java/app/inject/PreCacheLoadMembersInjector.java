package app.inject;

import ru.yandex.med.implementation.service.PreCacheLoadIntentService;

import app.flag.source.BooleanSource;

import dagger.MembersInjector;

public final class PreCacheLoadMembersInjector implements MembersInjector<PreCacheLoadIntentService> {
  /**
   * The field is assigned directly, so preCacheLoader cannot be private on
   * PreCacheLoadIntentService.
   */
  public static void injectPreCacheLoader(PreCacheLoadIntentService instance,
                                          BooleanSource preCacheLoader) {
    instance.preCacheLoader = preCacheLoader;
  }
}

package app.inject;

import ru.yandex.med.implementation.service.PreCacheLoadIntentService;

import app.flag.source.BooleanSource;

import tb.b_2;

public final class PreCacheLoadMembersInjector implements b_2<PreCacheLoadIntentService> {
  /**
   * The field is assigned directly, so preCacheLoader cannot be private on
   * PreCacheLoadIntentService.
   */
  public static void injectPreCacheLoader(PreCacheLoadIntentService instance,
                                          BooleanSource preCacheLoader) {
    instance.preCacheLoader = preCacheLoader;
  }
}

/*
 * Starts precaching by launching PreCacheLoadIntentService with the stored Context, and updates
 * the cache by passing the call to a CacheUpdater.
 */
package ru.yandex.med.implementation.facade;

import android.content.Context;

import app.flag.source.CacheUpdater;

import garvavo.api.ConnectionApi;

import ru.yandex.med.implementation.service.PreCacheLoadIntentService;

public class PreCacheServiceLauncher implements ConnectionApi {

    private final Context context;

    private final CacheUpdater preCacheStarter;

    public PreCacheServiceLauncher(Context context, CacheUpdater preCacheStarter) {
        this.context = context;
        this.preCacheStarter = preCacheStarter;
    }

    @Override
    public void startPreCache() {
        Context context = this.context;
        // startService hands the intent to the platform and returns without waiting for the
        // service to do its work.
        context.startService(PreCacheLoadIntentService.createIntent(context));
    }

    @Override
    public void updateCache() {
        // Runs a cache update through preCacheStarter.
        preCacheStarter.update();
    }
}

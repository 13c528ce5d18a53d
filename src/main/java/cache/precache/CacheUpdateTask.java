/*
 * Implements CacheUpdater by passing the stored context to CacheUpdateService.enqueue on each
 * update() call; this class does nothing more itself.
 */
package cache.precache;

import android.content.Context;

import app.flag.source.CacheUpdater;

import ru.yandex.med.implementation.service.CacheUpdateService;

public class CacheUpdateTask implements CacheUpdater {
    public final Context context;

    public CacheUpdateTask(Context context) {
        this.context = context;
    }

    @Override
    public void update() {
        CacheUpdateService.enqueue(context);
    }
}

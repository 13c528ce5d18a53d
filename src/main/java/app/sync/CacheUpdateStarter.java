/*
 * Each time the app comes to the foreground, enqueues CacheUpdateService work using the stored
 * context.
 */
package app.sync;

import android.content.Context;

import app.lifecycle.AppStateListener;

import ru.yandex.med.implementation.service.CacheUpdateService;

public class CacheUpdateStarter implements AppStateListener {
    public final Context context;

    public CacheUpdateStarter(Context context) {
        this.context = context;
    }

    @Override
    public void onForeground() {
        CacheUpdateService.enqueue(context);
    }
}

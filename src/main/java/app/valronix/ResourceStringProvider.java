/*
 * Resolves string resource ids through the injected Context; an unknown id makes Android throw
 * Resources.NotFoundException.
 */
package app.valronix;

import android.content.Context;

import app.chat.NotificationCenter;

public class ResourceStringProvider implements NotificationCenter {

    public final Context context;

    public ResourceStringProvider(Context context) {
        this.context = context;
    }

    @Override
    public String getString(int id) {
        return context.getString(id);
    }
}

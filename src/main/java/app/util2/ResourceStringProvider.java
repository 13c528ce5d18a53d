/*
 * Implements StringResolver by looking up string resource ids through the held Context.
 */
package app.util2;

import android.content.Context;

import app.resources2.StringResolver;

public class ResourceStringProvider implements StringResolver {

    public final Context context;

    public ResourceStringProvider(Context context) {
        this.context = context;
    }

    @Override
    public String getString(int resource) {
        return context.getString(resource);
    }
}

/*
 * Supplies a plain Gson with default settings, a new one per call.
 */
package app.network;

import com.google.gson.Gson;

public class GsonModule {

    public Gson provideGson() {
        return new Gson();
    }
}

package app.di6;

import android.content.Context;

import app.util2.GarvavoServicePriceFormatter;
import app.util2.ResourceStringProvider;

public class StorageModule {

    /**
     * Returns a new ResourceStringProvider on each call, exposed only as
     * GarvavoServicePriceFormatter.
     */
    public GarvavoServicePriceFormatter createStore(Context context) {
        return new ResourceStringProvider(context);
    }
}

package app.di6;

import android.content.Context;

import app.util2.GarvavoServicePriceFormatter;

public class StorageModule {

    /**
     * Returns a new GarvavoServicePriceFormatter on each call.
     */
    public GarvavoServicePriceFormatter createStore(Context context) {
        return new GarvavoServicePriceFormatter(context);
    }
}

package app.advertising;

import ac.z_2;

import android.content.Context;

import app.flags.BooleanFlagSource;

import g0.p_2;

/**
 * Exposes the result of queryAdTrackingLimited as a flag. The query can throw, since it declares
 * Exception.
 */
public class AdvertisingIdProvider implements BooleanFlagSource {

    public final Context context;

    public AdvertisingIdProvider(Context context) {
        this.context = context;
    }

    @Override
    public z_2<Boolean> observeFlag() {
        return z_2.t(() -> queryAdTrackingLimited());
    }

    public final Boolean queryAdTrackingLimited() throws Exception {
        return p_2.b(context).a();
    }

}

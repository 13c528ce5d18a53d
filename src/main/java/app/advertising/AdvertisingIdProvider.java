/*
 * Reports, as a Single, whether notifications are enabled for the app behind the held context.
 */
package app.advertising;

import io.reactivex.Single;

import android.content.Context;

import app.flags.BooleanFlagSource;

import androidx.core.app.NotificationManagerCompat;

public class AdvertisingIdProvider implements BooleanFlagSource {

    public final Context context;

    public AdvertisingIdProvider(Context context) {
        this.context = context;
    }

    @Override
    public Single<Boolean> observeFlag() {
        // fromCallable runs the query again on each subscription, and any exception it throws
        // reaches the subscriber as an error.
        return Single.fromCallable(() -> queryAdTrackingLimited());
    }

    public final Boolean queryAdTrackingLimited() throws Exception {
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

}

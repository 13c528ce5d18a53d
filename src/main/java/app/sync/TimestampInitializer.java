/*
 * On first launch, records the current time as the first-open time, but only if none is stored
 * yet.
 */
package app.sync;

import org.threeten.bp.OffsetDateTime;
import org.threeten.bp.ZoneOffset;

import app.lifecycle.AppStateListener;

import storage.FirstOpenTimeSource;

public class TimestampInitializer implements AppStateListener {
    public final FirstOpenTimeSource timestampStore;

    public TimestampInitializer(FirstOpenTimeSource timestampStore) {
        this.timestampStore = timestampStore;
    }

    @Override
    public void onFirstLaunch() {
        Long timestamp = timestampStore.getFirstOpenTime();
        // Null means no value was ever stored; an existing value is left untouched, so repeated
        // first-launch calls keep the earliest time.
        if (timestamp == null) {
            // The value is in whole seconds since the epoch in UTC, not milliseconds.
            long unixTimestamp = OffsetDateTime.now(ZoneOffset.UTC).toEpochSecond();
            timestampStore.setFirstOpenTime(unixTimestamp);
        }
    }
}

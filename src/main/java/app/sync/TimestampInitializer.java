package app.sync;

import org.threeten.bp.OffsetDateTime;
import org.threeten.bp.ZoneOffset;

import app.lifecycle.AppStateListener;

import prefs.TimestampStore;

public class TimestampInitializer implements AppStateListener {
    public final TimestampStore timestampStore;

    public TimestampInitializer(TimestampStore timestampStore) {
        this.timestampStore = timestampStore;
    }

    @Override
    public void onFirstLaunch() {
        Long timestamp = timestampStore.getTimestamp();
        if (timestamp == null) {
            long unixTimestamp = OffsetDateTime.now(ZoneOffset.UTC).toEpochSecond();
            timestampStore.saveTimestamp(unixTimestamp);
        }
    }
}

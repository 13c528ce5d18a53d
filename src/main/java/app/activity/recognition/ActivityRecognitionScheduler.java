/*
 * Turns activity-recognition updates on or off for the recognition service according to two
 * settings flags. updateRecognition reads the flags, then either registers a service PendingIntent
 * with the Play services client at a fixed 30-minute interval or removes that registration.
 */
package app.activity.recognition;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import java.util.concurrent.TimeUnit;

import com.google.android.gms.location.ActivityRecognition;
import com.google.android.gms.location.ActivityRecognitionClient;

import ru.yandex.med.rate.recognition.ActivityRecognizedService;

import settings2.SettingsStateEditor;

public final class ActivityRecognitionScheduler {

    public SettingsStateEditor preferences;
    public final Context context;

    public static final long RECOGNITION_INTERVAL = TimeUnit.MINUTES.toMillis(30);

    public ActivityRecognitionScheduler(Context context, SettingsStateEditor preferences) {
        this.context = context;
        this.preferences = preferences;
    }

    /**
     * Request and removal both build this same intent (same component, request code 0), so the
     * system treats them as one PendingIntent and removal cancels the updates that were
     * registered; FLAG_UPDATE_CURRENT keeps a single instance.
     */
    public final PendingIntent createPendingIntent() {
        Intent intent = new Intent(context, ActivityRecognizedService.class);
        return PendingIntent.getService(context, 0,
                intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);
    }

    public void updateRecognition() {
        if (isRecognitionAllowed()) {
            requestRecognitionUpdates();
        } else {
            stopRecognitionUpdates();
        }
    }

    /**
     * True only when both flags are false; if either isEnabled or isReady is true,
     * updateRecognition stops updates.
     */
    public final boolean isRecognitionAllowed() {
        return !(preferences.isEnabled() || preferences.isReady());
    }

    public final void stopRecognitionUpdates() {
        ActivityRecognition.getClient(context).removeActivityUpdates(createPendingIntent());
    }

    public final void requestRecognitionUpdates() {
        ActivityRecognitionClient client = ActivityRecognition.getClient(context);
        PendingIntent intent = createPendingIntent();
        client.requestActivityUpdates(RECOGNITION_INTERVAL, intent);
    }

}

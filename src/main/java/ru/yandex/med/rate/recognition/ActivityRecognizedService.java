/*
 * Receives activity-recognition results sent by intent and reports the type of the first probable
 * activity to the rating tracker. onHandleIntent runs on the IntentService worker thread, extracts
 * the result and passes it to handleActivities. Nothing is tracked when the intent has no result,
 * when the activity list is empty, or when no rate component exists.
 */
package ru.yandex.med.rate.recognition;

import android.app.IntentService;
import android.content.Intent;

import androidx.annotation.NonNull;

import com.google.android.gms.location.ActivityRecognitionResult;
import com.google.android.gms.location.DetectedActivity;

import java.util.ArrayList;

import app.resource.AppComponent;

import rating.RateComponent;

public class ActivityRecognizedService extends IntentService {

    public static final String SERVICE_NAME = ActivityRecognizedService.class.getName();

    public ActivityRecognizedService() {
        super(SERVICE_NAME);
    }

    public final void handleActivities(@NonNull ActivityRecognitionResult result) {
        ArrayList<DetectedActivity> detectedActivities = (ArrayList<DetectedActivity>) result.getProbableActivities();
        if (detectedActivities == null || detectedActivities.isEmpty()) {
            return;
        }

        // Only the first entry is tracked, and any other detected activities are ignored.
        DetectedActivity detectedActivity = detectedActivities.get(0);

        RateComponent rateComponent = AppComponent.getRateComponent();
        // The call is skipped when the rate component is not available.
        if (rateComponent != null) {
            rateComponent.getRateTracker().trackActivity(detectedActivity.getType());
        }
    }

    @Override
    public void onHandleIntent(Intent intent) {
        ActivityRecognitionResult result = ActivityRecognitionResult.extractResult(intent);
        if (result != null) {
            handleActivities(result);
        }
    }
}

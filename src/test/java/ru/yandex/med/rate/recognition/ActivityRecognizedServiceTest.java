/*
 * Builds a Play services ActivityRecognitionResult and packs it into an intent as Play services
 * does. The intent goes straight to ActivityRecognizedService.onHandleIntent, and the stored
 * activity is then read back from the rate_tracker shared preferences. AppComponent is reset and
 * initialised first, so the tracker the service writes through is built for this test's
 * application.
 */
package ru.yandex.med.rate.recognition;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.common.internal.safeparcel.SafeParcelableSerializer;
import com.google.android.gms.location.ActivityRecognitionResult;
import com.google.android.gms.location.DetectedActivity;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.resource.AppComponent;

/** Activity recognition: the most probable activity of a Play services result reaches the rate tracker. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ActivityRecognizedServiceTest {

    @Test
    public void recognitionResultKeepsItsFirstActivity() {
        Application app = RuntimeEnvironment.getApplication();
        // Dropped before init, so a tracker left in the static component by an earlier test is not
        // kept.
        AppComponent.instance.tracker = null;
        AppComponent.init(app, "prod", Collections::emptyMap, Collections.emptyList());

        // WALKING at confidence 80 and STILL at 20, so WALKING is both the most probable activity
        // and the first listed; the two longs are the result's time stamps.
        ActivityRecognitionResult result = new ActivityRecognitionResult(Arrays.asList(
                new DetectedActivity(DetectedActivity.WALKING, 80),
                new DetectedActivity(DetectedActivity.STILL, 20)), 1000L, 1000L);
        Intent intent = new Intent(app, ActivityRecognizedService.class);
        // Play services hands the result over as its parcel bytes.
        SafeParcelableSerializer.serializeToIntentExtra(result, intent,
                "com.google.android.location.internal.EXTRA_ACTIVITY_RESULT");

        // onHandleIntent is called directly on the test thread, so the preference is written
        // before the assertion reads it.
        Robolectric.buildService(ActivityRecognizedService.class).create().get().onHandleIntent(intent);

        // The default -1 makes a missing value fail the test instead of matching a
        // DetectedActivity type.
        assertEquals(DetectedActivity.WALKING,
                app.getSharedPreferences("rate_tracker", Context.MODE_PRIVATE).getInt("activity", -1));
    }
}

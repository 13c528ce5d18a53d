/*
 * Stand-in for Play services' activity recognition result (com.google.android.gms.location, not
 * served here), under the short member names the app calls. No recognition service runs here: an
 * intent holds a result only if it carries one in its extras, else f returns null.
 */
package com.google.android.gms.location;

import android.content.Intent;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import l6.d_2;

public class ActivityRecognitionResult implements Serializable {

    public static final String EXTRA_RESULT = "com.google.android.gms.location.EXTRA_ACTIVITY_RESULT";

    private final ArrayList<d_2> activities;

    public ActivityRecognitionResult(List<d_2> activities) {
        this.activities = new ArrayList<>(activities);
    }

    /** The result an intent carries, or null. */
    public static ActivityRecognitionResult f(Intent intent) {
        if (intent == null || !intent.hasExtra(EXTRA_RESULT)) {
            return null;
        }
        return (ActivityRecognitionResult) intent.getSerializableExtra(EXTRA_RESULT);
    }

    /** The detected activities, most probable first. */
    public List<d_2> y() {
        return activities;
    }
}

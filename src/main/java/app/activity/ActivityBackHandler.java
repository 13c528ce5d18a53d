/*
 * Closes a screen by passing the request to the held activity's back-press handling, as a system
 * back action would.
 */
package app.activity;

import android.app.Activity;

import app.doctor2.DoctorInfoRouter;

public class ActivityBackHandler implements DoctorInfoRouter {
    public final Activity activity;

    public ActivityBackHandler(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void closeScreen() {
        this.activity.onBackPressed();
    }
}

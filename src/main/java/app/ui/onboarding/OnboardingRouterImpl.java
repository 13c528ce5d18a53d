/*
 * Opens the next screen by sending the PendingIntent given to onboarding, then finishes the
 * activity.
 */
package app.ui.onboarding;

import android.app.Activity;
import android.app.PendingIntent;

import io.sentry.android.core.SentryLogcatAdapter;

public final class OnboardingRouterImpl implements OnboardingRouter {

    public final Activity activity;
    public final PendingIntent nextScreenIntent;

    public OnboardingRouterImpl(Activity activity, PendingIntent intent) {
        this.activity = activity;
        nextScreenIntent = intent;
    }

    @Override
    public void openNextScreen() {
        try {
            // A cancelled PendingIntent is only logged. The activity is finished either way, so
            // onboarding closes even when nothing opens.
            nextScreenIntent.send();
        } catch (PendingIntent.CanceledException e) {
            SentryLogcatAdapter.e("OnboardingRouterImpl", "Exception occurred during opening next screen", e);
        }
        activity.finish();
    }
}

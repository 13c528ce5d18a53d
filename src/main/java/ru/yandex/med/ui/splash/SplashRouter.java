/*
 * Turns the splash presenter's routing decisions into activity launches. Most destinations are
 * wrapped in an immutable one-shot PendingIntent and passed to launchPending. launchPending can
 * wrap that intent again in the onboarding screen, then starts the logo animation activity with
 * the result. openUri and showUpdateRequired start their screens directly without that chain, and
 * close finishes the hosting activity.
 */
package ru.yandex.med.ui.splash;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.net.Uri;

import androidx.annotation.NonNull;

import error.PendingIntents;

import splash.SplashView;

import java.net.URI;

import ru.yandex.med.entity.garnezo.garvavo.GarvavoSession;
import ru.yandex.med.ui.doctorinfo.FavoriteDoctorInfoActivity;
import ru.yandex.med.ui.main.MainActivity;
import ru.yandex.med.ui.onboarding.OnboardingActivity;
import ru.yandex.med.ui.update.required.AppUpdateRequiredActivity;

import app.dto.DoctorDto;

public final class SplashRouter implements SplashView {

    @NonNull
    public final Activity activity;
    /**
     * Destination taken from the launch intent; when it is null, openNextScreen builds a
     * MainActivity intent instead.
     */
    public final PendingIntent nextIntent;

    public SplashRouter(@NonNull Activity activity, PendingIntent nextIntent) {
        this.activity = activity;
        this.nextIntent = nextIntent;
    }

    @Override
    public void openDefaultScreen(boolean showOnboarding) {
        Intent intent = MainActivity.createPromoCodeIntent(activity, null);
        // Each destination uses its own request code (1000 to 1003), so its PendingIntent stays
        // separate from the others. FLAG_CANCEL_CURRENT replaces an earlier one with the same
        // code, and FLAG_ONE_SHOT allows only a single send.
        PendingIntent pendingIntent = PendingIntents.getImmutableActivity(
                activity,
                1002,
                intent,
                PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_CANCEL_CURRENT
        );
        launchPending(pendingIntent, showOnboarding);
    }

    @Override
    public void openGarvavoSession(GarvavoSession session, boolean showOnboarding) {
        Intent intent = MainActivity.createGarvavoSessionIntent(activity, session);
        PendingIntent pendingIntent = PendingIntents.getImmutableActivity(
                activity,
                1001,
                intent,
                PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_CANCEL_CURRENT
        );
        launchPending(pendingIntent, showOnboarding);
    }

    @Override
    public void openNextScreen(boolean showOnboarding) {
        PendingIntent pendingIntent = nextIntent;
        if (nextIntent == null) {
            Intent intent = MainActivity.createIntent(activity);
            pendingIntent = PendingIntents.getImmutableActivity(
                    activity,
                    1000,
                    intent,
                    PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_CANCEL_CURRENT
            );
        }
        launchPending(pendingIntent, showOnboarding);
    }

    @Override
    public void close() {
        activity.finish();
    }

    @Override
    public void openDoctorInfo(@NonNull String id, boolean showOnboarding) {
        // Only the id is known here, so the doctor is built as a favorite and marked incomplete.
        DoctorDto doctor = new DoctorDto.DoctorDtoBuilder()
                .id(id)
                .favorite(true)
                .incomplete(true)
                .build();
        Intent intent = FavoriteDoctorInfoActivity.createIntent(activity, "FROM_PUSH", doctor, null);
        PendingIntent pendingIntent = PendingIntents.getImmutableActivity(
                activity,
                1003,
                intent,
                PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_CANCEL_CURRENT
        );
        launchPending(pendingIntent, showOnboarding);
    }

    @Override
    public void openUri(URI uri) {
        // Converts the java.net.URI to an android.net.Uri and starts ACTION_VIEW directly,
        // skipping onboarding and the logo animation.
        Uri uriDeeplink = Uri.parse(uri.toString());
        Intent intent = new Intent(Intent.ACTION_VIEW, uriDeeplink);
        activity.startActivity(intent);
    }

    // Starts the logo animation, going through onboarding first when requested.
    public final void launchPending(PendingIntent intent, boolean showOnboarding) {
        PendingIntent finalIntent = intent;
        if (showOnboarding) {
            // The onboarding intent receives the original PendingIntent, and the wrapper's request
            // code is taken from that PendingIntent's hashCode.
            Intent launchIntent = OnboardingActivity.newIntent(activity, intent);
            finalIntent = PendingIntents.getImmutableActivity(
                    activity,
                    intent.hashCode(),
                    launchIntent,
                    PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_CANCEL_CURRENT
            );
        }

        Intent i = LogoAnimationActivity.Companion.createIntent(activity, finalIntent);
        activity.startActivity(i);
        // Zero for both resources turns off the transition animation into the logo screen.
        activity.overridePendingTransition(0, 0);
    }

    @Override
    public void showUpdateRequired(String version, String storeUri, String text) {
        // The argument order differs here: text comes before storeUri in the launch call.
        AppUpdateRequiredActivity.launch(activity, version, text, storeUri);
    }
}

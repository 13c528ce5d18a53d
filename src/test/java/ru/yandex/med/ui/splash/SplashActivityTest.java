package ru.yandex.med.ui.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.PendingIntent;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import ru.yandex.med.implementation.MedicineApplication;
import ru.yandex.med.ui.main.MainActivity;
import ru.yandex.med.ui.onboarding.OnboardingActivity;

/**
 * The app starts (Robolectric builds MedicineApplication from the manifest) and the splash screen
 * hands over to the logo animation, which carries the next screen.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Test
    public void splashOpensTheNextScreenThroughTheLogoAnimation() throws Exception {
        assertTrue(RuntimeEnvironment.getApplication() instanceof MedicineApplication);
        assertNotNull(MedicineApplication.getAppComponent());

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();

        // The splash waits for remote config (at most five seconds) and stays at least one second;
        // its timers run on Rx threads and deliver on the main looper.
        Intent next = null;
        for (int i = 0; i < 300 && next == null; i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
            next = shadowOf(splash).getNextStartedActivity();
        }
        assertNotNull(next);
        assertEquals(LogoAnimationActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        PendingIntent nextScreen = next.getParcelableExtra(LogoAnimationActivity.EXTRA_NEXT_INTENT);
        String target = shadowOf(nextScreen).getSavedIntent().getComponent().getClassName();
        assertTrue(target, target.equals(MainActivity.class.getName())
                || target.equals(OnboardingActivity.class.getName()));
    }
}

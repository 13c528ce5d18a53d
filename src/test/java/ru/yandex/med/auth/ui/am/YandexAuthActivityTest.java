package ru.yandex.med.auth.ui.am;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import app.container.ServiceHub;
import ru.yandex.med.auth.entity.PatientCategory;

/**
 * The sign-in screen under the app's start: its presenter shows progress and opens the login
 * screen; a cancelled login hides the progress and closes the screen with the cancel code.
 */
@RunWith(RobolectricTestRunner.class)
public class YandexAuthActivityTest {

    @After
    public void tearDown() {
        // The sign-in hub that the app's start creates is static: the next test's start makes its own.
        ServiceHub.instance = null;
    }

    @Test
    public void cancelledLoginHidesProgressAndClosesWithTheCancelCode() {
        Activity caller = Robolectric.buildActivity(Activity.class).get();
        YandexAuthActivity screen = Robolectric.buildActivity(YandexAuthActivity.class, YandexAuthActivity
                .createIntent(caller, "default", null, PatientCategory.ADULT, true, false)).setup().get();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        ShadowActivity.IntentForResult login = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(1001, login.requestCode);

        shadowOf(screen).receiveResult(login.intent, Activity.RESULT_CANCELED, null);

        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(screen.isFinishing());
        assertEquals(4, shadowOf(screen).getResultIntent().getIntExtra("ERROR_CODE_EXTRA_KEY", 0));
    }
}

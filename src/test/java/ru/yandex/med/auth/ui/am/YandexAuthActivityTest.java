package ru.yandex.med.auth.ui.am;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.database.sqlite.SQLiteDatabase;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import app.auth.storage2.AuthDatabaseHelper;
import app.container.ServiceHub;
import app.database.AccountTableMapper;
import model.Account;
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

    @Test
    public void signedInWithoutPassportAccountOpensTheLogin() {
        // Signed in by phone: the stored account has its id and token but no passport uid.
        Account account = new Account(0L, "token-1");
        account.setAccountId("account-1");
        try (AuthDatabaseHelper helper = new AuthDatabaseHelper(RuntimeEnvironment.getApplication(), null)) {
            SQLiteDatabase db = helper.getWritableDatabase();
            db.insert("AuthData", null, new AccountTableMapper().toContentValues(account));
        }
        Activity caller = Robolectric.buildActivity(Activity.class).get();
        YandexAuthActivity screen = Robolectric.buildActivity(YandexAuthActivity.class, YandexAuthActivity
                .createIntent(caller, "default", null, PatientCategory.ADULT, true, false)).setup().get();

        assertEquals(1001, shadowOf(screen).getNextStartedActivityForResult().requestCode);
    }
}

/*
 * Drives the med-card sign-in end to end against a local backend. The test taps sign-in and gives
 * the login screen a successful result carrying a token. It then fills the profile form, including
 * the phone, and reads the confirmation code that the backend prints to standard output, which it
 * captures by swapping System.out. After submitting the code, it waits for the profile screen to
 * finish and reads the phone back from the auth database. The console swap has to happen before
 * the backend sends the code, and the @After hook puts the original stream back.
 */
package ru.yandex.med.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import app.auth.storage2.AuthDatabaseHelper;
import app.phoneverification.PhoneVerificationFragment;
import app.profile2.ProfileEditFragment;
import backend.Backend;
import ru.yandex.med.R;
import ru.yandex.med.auth.ui.am.YandexAuthActivity;
import ru.yandex.med.auth.ui.profile.ProfileDataActivity;
import ru.yandex.med.network.ApiHost;
import testutil.DeviceApplication;
import testutil.Screens;

/**
 * Signing in from the med card, against the backend replacement: after the login service's sign-in
 * the profile form asks for the phone too, and the code that the backend sends confirms it, which
 * the stored account keeps.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = DeviceApplication.class, qualifiers = "h1200dp")
public class MedCardSignInTest {

    private static Backend backend;
    /**
     * This buffer collects everything printed during the test, and the confirmation code is parsed
     * from it.
     */
    private final ByteArrayOutputStream console = new ByteArrayOutputStream();
    /**
     * The original stream is kept when the instance is created, so restoreTheConsole can reinstate
     * it even when the test fails.
     */
    private final PrintStream out = System.out;

    @BeforeClass
    public static void startTheBackend() throws Exception {
        backend = Backend.start();
        System.setProperty(ApiHost.PROPERTY, backend.url());
    }

    @AfterClass
    public static void stopTheBackend() throws Exception {
        System.clearProperty(ApiHost.PROPERTY);
        backend.stop();
    }

    @After
    public void restoreTheConsole() {
        System.setOut(out);
    }

    /**
     * Finds the screen that `from` started for result and builds it from that very intent, so each
     * step runs on what the previous screen actually sent.
     */
    private static <A extends Activity> A opened(Activity from, Class<A> screen) throws Exception {
        return Screens.open(Screens.nextStartedForResult(from, screen).intent);
    }

    @Test
    public void thePhoneIsAskedAndConfirmedByTheCode() throws Exception {
        // Autoflush pushes each printed line into the buffer at once, so the code is there by the
        // time the form reaches its confirm step.
        System.setOut(new PrintStream(console, true)); // the backend prints the code it sends
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        main.findViewById(R.id.main_tab_med_card).performClick();
        Screens.tap(main, "Sign in");
        YandexAuthActivity auth = opened(main, YandexAuthActivity.class);
        ShadowActivity.IntentForResult login = shadowOf(auth).getNextStartedActivityForResult();
        // The login is simulated by answering the login request with RESULT_OK and a token extra;
        // the profile screen opens only after this result arrives.
        shadowOf(auth).receiveResult(login.intent, Activity.RESULT_OK, new Intent().putExtra("authsdk.extra.TOKEN", "oauth-1"));
        ProfileDataActivity profile = opened(auth, ProfileDataActivity.class);

        // The first fragment of the profile screen is taken to be the edit form.
        ProfileEditFragment form = (ProfileEditFragment) profile.getSupportFragmentManager().getFragments().get(0);
        assertTrue(form.surnameEdit.isShown());
        form.firstNameEdit.setText("Анна");
        // The field named surnameEdit gets the phone number; the code regex and the final database
        // check both expect this same number.
        form.surnameEdit.setText("+79990001122");
        form.birthDateEdit.performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months are zero-based, so month 4 is May, which is why the form is awaited
        // showing 12.05.1990.
        picker.updateDate(1990, 4, 12);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        form.genderEdit.setText(profile.getString(R.string.genderFemale));
        Screens.waitFor(profile, "12.05.1990"); // the picker hands its date on through the main thread
        Screens.tap(profile, "Save");
        Screens.waitFor(profile, "Confirm");

        // Group 1 captures the digits printed after the phone, and those digits are the code typed
        // in below.
        Matcher code = Pattern.compile("code for \\+79990001122: (\\d+)").matcher(console.toString());
        assertTrue(console.toString(), code.find());
        PhoneVerificationFragment step = (PhoneVerificationFragment) profile.getSupportFragmentManager().findFragmentById(R.id.container);
        step.codeEditText.setText(code.group(1));
        step.submitButton.performClick();
        // The loop polls up to 50 times, settling 0.1 between checks, because submitting the code
        // finishes the screen asynchronously.
        for (int i = 0; i < 50 && !profile.isFinishing(); i++) {
            Screens.settle(0.1);
        }
        assertTrue(profile.isFinishing());
        // Try-with-resources closes the cursor; the first row of AuthData must exist and hold the
        // confirmed phone.
        try (Cursor account = new AuthDatabaseHelper(RuntimeEnvironment.getApplication(), null).getReadableDatabase()
                .rawQuery("select phone from AuthData", null)) {
            assertTrue(account.moveToFirst());
            assertEquals("+79990001122", account.getString(0));
        }
    }
}

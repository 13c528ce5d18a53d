/*
 * Signs a user in by writing a row straight into the auth database, points the app at a
 * MockWebServer, and opens SettingsActivity, whose current fragment is taken to be the
 * AccountFragment. In each check, a fragment view is clicked and the intent it starts is read from
 * the activity's shadow by polling in idleUntil. The order in signedIn matters: the server, the
 * host property and the database row all exist before the activity is built. The static sign-in
 * hub is cleared before the class and after each test, so each start builds one that reads its own
 * database.
 */
package settings.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ContentValues;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;

import java.util.function.BooleanSupplier;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import app.auth.storage2.AuthDatabaseHelper;
import app.container.ServiceHub;
import ru.yandex.med.R;
import ru.yandex.med.auth.ui.am.YandexAuthActivity;
import ru.yandex.med.network.ApiHost;
import ru.yandex.med.ui.main.MainActivity;
import ru.yandex.med.ui.settings.SettingsActivity;
import ru.yandex.med.ui.subscriptions.list.SubscriptionActivity;

/**
 * The account screen of a signed-in user: its items open what they name, and signing out ends the
 * session, after which the screen offers to sign in.
 */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(application = testutil.DeviceApplication.class)
public class AccountScreenTest {

    private final MockWebServer server = new MockWebServer();
    private SettingsActivity screen;
    private AccountFragment account;

    @Before
    public void signedIn() throws Exception {
        // The response is queued before start(), and it answers the first request the app makes
        // with 404.
        server.enqueue(new MockResponse().setResponseCode(404));
        server.start();
        System.setProperty(ApiHost.PROPERTY, server.url("/").toString());
        // This is the row the app reads as a signed-in account: an account id, a token and the
        // auth type "phonish". The database is closed before the activity is built.
        SQLiteDatabase db = new AuthDatabaseHelper(RuntimeEnvironment.getApplication(), null).getWritableDatabase();
        ContentValues row = new ContentValues();
        row.put("accountId", "acc-1");
        row.put("token", "token-1");
        row.put("currentAuthType", "phonish");
        db.insert("AuthData", null, row);
        db.close();
        screen = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        // The cast assumes that the settings screen opens on the account fragment; any other
        // fragment throws ClassCastException here.
        account = (AccountFragment) screen.getCurrentFragment();
    }

    /** An earlier test's start may have left its sign-in hub (static), which reads that test's database. */
    @BeforeClass
    public static void noEarlierHub() {
        ServiceHub.instance = null;
    }

    @After
    public void tearDown() throws Exception {
        ServiceHub.instance = null; // the sign-in hub of this test's start
        // Clearing the property keeps later tests in this JVM from inheriting this server's URL.
        System.clearProperty(ApiHost.PROPERTY);
        server.shutdown();
    }

    /** Runs the main looper until the condition holds, for up to 20 seconds. */
    private static void idleUntil(BooleanSupplier condition) throws InterruptedException {
        // Each round idles the main looper, checks the condition, then sleeps 20 ms. With 20,000
        // ms that gives at most about 1000 rounds. On timeout it returns silently, so the caller's
        // own assertion is what reports the failure.
        for (long end = System.currentTimeMillis() + 20_000; System.currentTimeMillis() < end; Thread.sleep(20)) {
            ShadowLooper.idleMainLooper();
            if (condition.getAsBoolean()) {
                return;
            }
        }
    }

    private Intent opened(View item) throws InterruptedException {
        item.performClick();
        // This is a one-element array because the lambda can capture only effectively final
        // locals. The condition keeps the intent it pops, since getNextStartedActivity removes an
        // intent from the queue and a second call would lose it.
        Intent[] next = new Intent[1];
        idleUntil(() -> (next[0] = Shadows.shadowOf(screen).getNextStartedActivity()) != null);
        // Returns null when nothing starts within 20 seconds, so the caller's getComponent() then
        // throws NullPointerException.
        return next[0];
    }

    @Test
    public void itemsOpenWhatTheyName() throws Exception {
        // Each call to opened consumes one started intent, so the checks must follow the clicks in
        // order; an intent left over from one click would be read as the next click's result.
        assertEquals(SubscriptionActivity.class.getName(), opened(account.rolesText).getComponent().getClassName());
        // The terms item opens a document by its MIME type rather than by naming a screen.
        assertEquals("application/pdf", opened(account.termsText).getType());
        Intent merge = opened(account.mergeText);
        assertEquals(YandexAuthActivity.class.getName(), merge.getComponent().getClassName());
        // The merge item opens the sign-in screen with its merge flag extra set to true.
        assertTrue(merge.getBooleanExtra("MERGE_WITH_YANDEX_KEY", false));
        Intent support = opened(account.supportIcon);
        // Support composes an email through ACTION_SENDTO with a mailto URI.
        assertEquals(Intent.ACTION_SENDTO, support.getAction());
        assertEquals("mailto:help@clinic.example", support.getDataString());
    }

    @Test
    public void signingOutEndsTheSession() throws Exception {
        // A visible logout row shows that the inserted account row was read as signed in.
        assertEquals(View.VISIBLE, account.logoutContainer.getVisibility());

        account.authButtonText.performClick();
        // The login button and the logout row follow the sign-out in separate updates.
        idleUntil(() -> account.loginButton.getVisibility() == View.VISIBLE
                && account.logoutContainer.getVisibility() == View.GONE);

        // These are asserted again because idleUntil returns without failing on timeout.
        assertEquals(View.VISIBLE, account.loginButton.getVisibility());
        assertEquals(View.GONE, account.logoutContainer.getVisibility());
    }

    @Test
    public void profileTabShowsTheAccount() {
        // A separate MainActivity is built in the same test. Selecting the profile tab by id and
        // idling once lets the fragment transaction run.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((BottomNavigationView) main.findViewById(R.id.main_tabs)).setSelectedItemId(R.id.main_tab_profile);
        ShadowLooper.idleMainLooper();

        // The failure message is the current fragment's string, so a failure shows what was there
        // instead.
        assertTrue(String.valueOf(main.getCurrentFragment()), main.getCurrentFragment() instanceof AccountFragment);
    }
}

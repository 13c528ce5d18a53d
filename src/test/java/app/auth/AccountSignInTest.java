/*
 * Two Robolectric tests of account sign-in, built by hand from its real classes over list-backed
 * account and profile DAOs and a list-backed tracker. The first routes a Retrofit AccountApi to a
 * mock web server through the ApiHost system property and runs registerAuthFlow. It then checks
 * the request, the stored account and patient, and the emitted auth state. The second drives
 * SessionLogoutHandler with a server whose logout calls all return one CompletableSubject. The
 * test thus decides when the sign-out completes and checks the account table before and after.
 */
package app.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.robolectric.RuntimeEnvironment;

import com.google.gson.Gson;

import io.reactivex.Completable;
import io.reactivex.observers.TestObserver;
import io.reactivex.subjects.CompletableSubject;

import java.util.ArrayList;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.analytics.favorites.UiConfig;
import app.auth.session.AuthFlowService;
import app.auth.session.AuthSessionManager;
import app.auth.session.SessionLogoutHandler;
import app.auth.storage.AuthPreferences;
import app.di.network.RetrofitApiFactory;
import app.locale.LocaleSeparatorFormatter;
import app.storage.RemoteItemRepository;
import app.storage.SelectedItemStore;
import app.tracking2.TrackerDispatcher;
import app.tracking2.TrackingEvent;
import app.tracking2.TrackingFailure;
import auth.repository.AuthDataCache;
import auth.repository.AuthDataProvider;
import auth.repository.AuthStateStream;
import error2.ErrorMapper;
import model.Account;
import model.Profile;
import repository.AccountDao;
import repository.AccountRepositoryImpl;
import repository.ProfileDao;
import ru.yandex.med.auth.entity.AuthState;
import ru.yandex.med.auth.entity.PatientCategory;
import ru.yandex.med.auth.network.AccountApi;
import ru.yandex.med.auth.network.mapper.AccountMapper;
import ru.yandex.med.auth.network.mapper.AuthorizationTypeMapper;
import ru.yandex.med.auth.network.mapper.GenderMapper;
import ru.yandex.med.auth.network.mapper.PatientCategoryMapper;
import ru.yandex.med.auth.network.mapper.PatientMapper;
import ru.yandex.med.auth.network.mapper.RequestTypeMapper;
import ru.yandex.med.network.ApiHost;

/**
 * Registration against the account server at the med.api.host setting, through the sign-in flows
 * as the sign-in component joins them: the device's stored (anonymous) account becomes the registered
 * one, its patients are stored and the session becomes authorized.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AccountSignInTest {

    private final MockWebServer server = new MockWebServer();

    @After
    public void tearDown() throws Exception {
        // The host property is process-wide, so it is cleared after each test to keep it from
        // reaching later tests.
        System.clearProperty(ApiHost.PROPERTY);
        server.shutdown();
    }

    /** The accounts table, as the sign-in database keeps it. */
    private static final class Accounts implements AccountDao {
        final List<Account> rows = new ArrayList<>();

        /**
         * add returns the new row count. update always overwrites the first row, so it needs at
         * least one row to exist.
         */
        public long add(Account data) { rows.add(data); return rows.size(); }
        public List<Account> getAll() { return new ArrayList<>(rows); }
        public long update(Account data) { rows.set(0, data); return 1; }
        public int remove() { int n = rows.size(); rows.clear(); return n; }
        /**
         * Returns new Account built from the first row rather than the row itself, or null when
         * the table is empty.
         */
        public Account getFirst() { return rows.isEmpty() ? null : new Account(rows.get(0)); }
    }

    /** The profiles table. */
    private static final class Profiles implements ProfileDao {
        final List<Profile> rows = new ArrayList<>();

        public long add(Profile data) { rows.add(data); return rows.size(); }
        /**
         * Linear search by profile id; id must not be null, since equals is called on it.
         */
        public Profile getProfile(String id) {
            for (Profile p : rows) if (id.equals(p.getProfileId())) return p;
            return null;
        }
        public List<Profile> getAllProfiles() { return new ArrayList<>(rows); }
        /**
         * update only reports one row and changes nothing, so add is the only way profiles reach
         * the table.
         */
        public long update(Profile data) { return 1; }
        public int remove() { int n = rows.size(); rows.clear(); return n; }
    }

    private static final class Events implements TrackerDispatcher {
        final List<TrackingEvent> events = new ArrayList<>();

        public void dispatchFailure(TrackingFailure failure) { }
        public void dispatchEvent(TrackingEvent event) { events.add(event); }
        public void dispatchError(Throwable throwable) { }
        /**
         * Single and batched events go into the same list in arrival order; failures and errors
         * are dropped.
         */
        public void dispatchAll(TrackingEvent... all) { for (TrackingEvent e : all) events.add(e); }
    }

    @Test
    public void registrationStoresAccountAndPatients() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"data\":{\"type\":\"accounts\",\"id\":\"acc-1\","
                + "\"attributes\":{\"phone\":\"+79990001122\",\"agreementAccepted\":true}},"
                + "\"included\":[{\"type\":\"patients\",\"id\":\"p-1\",\"attributes\":{\"firstName\":\"Anna\","
                + "\"gender\":\"FEMALE\",\"category\":\"adult\",\"type\":\"main\"}}]}"));
        server.start();
        // The factory's base URL is on the reserved .invalid domain, which never resolves. The
        // request is still expected at the mock server under /api/account, so this property is
        // what it must reach.
        System.setProperty(ApiHost.PROPERTY, server.url("/").toString());
        AccountApi api = new RetrofitApiFactory().createApi(AccountApi.class, "https://api.invalid/api/", new OkHttpClient());

        AuthPreferences prefs = new AuthPreferences(RuntimeEnvironment.getApplication());
        GenderMapper gender = new GenderMapper(RuntimeEnvironment.getApplication());
        AccountRepositoryImpl remote = new AccountRepositoryImpl(api, null, 3,
                new PatientMapper(gender, new RequestTypeMapper(), new PatientCategoryMapper()),
                new AccountMapper(new Gson(), new PatientCategoryMapper(), new RequestTypeMapper(), gender),
                new AuthorizationTypeMapper(), new ErrorMapper(new Gson()), "prod",
                new LocaleSeparatorFormatter(prefs));
        Accounts accounts = new Accounts();
        // One empty row sits in the table before registration; afterwards the first row must be
        // the registered account acc-1.
        accounts.add(new Account());
        Profiles profiles = new Profiles();
        SelectedItemStore accountStore = new SelectedItemStore(accounts);
        RemoteItemRepository profileStore = new RemoteItemRepository(profiles);
        AuthStateStream authState = new AuthStateStream();
        Events events = new Events();
        // The session, the flow service and the assertions share one accountStore, profileStore
        // and AuthStateStream. What the flows write is therefore what the tables and the state
        // observer see.
        AuthSessionManager session = new AuthSessionManager(new AuthDataCache(new AuthDataProvider(accountStore, prefs)),
                profileStore, prefs, accountStore, authState, null, events);
        AuthFlowService flows = new AuthFlowService(session, remote, prefs, events, accountStore, profileStore, authState);

        Profile profile = new Profile();
        profile.setFirstName("Anna");
        profile.setPatientCategory(PatientCategory.ADULT);
        profile.setDefault(true);
        // Subscribed before the flow runs, so a state emitted during registration is recorded.
        // assertValue later requires exactly one value, AUTHORIZED.
        TestObserver<AuthState> states = authState.observeAuthState().test();
        // blockingSubscribe waits on the test thread for the flow to finish before the request and
        // tables are inspected.
        flows.registerAuthFlow(42L, profile, "+79990001122", true, false, true).blockingSubscribe();

        RecordedRequest request = server.takeRequest();
        assertEquals("/api/account", request.getPath());
        String body = request.getBody().readUtf8();
        // The body is checked by substring, so field order and extra fields in the JSON do not
        // affect the test.
        assertTrue(body, body.contains("\"phone\":\"+79990001122\"") && body.contains("\"firstName\":\"Anna\""));
        Account stored = accounts.getFirst();
        assertEquals("acc-1", stored.getAccountId());
        // 42L is the uid passed to registerAuthFlow, kept on the account beside the server's id
        // acc-1.
        assertEquals(42L, stored.getPassportUid());
        assertEquals(1, profiles.rows.size());
        assertEquals("p-1", profiles.rows.get(0).getProfileId());
        // The server sends FEMALE; after the gender mapping the stored profile holds female.
        assertEquals("female", profiles.rows.get(0).getGender());
        states.assertValue(AuthState.AUTHORIZED);
    }

    /** Signing in over a stored account signs it out first; the new account is stored once the server has signed out. */
    @Test
    public void signInStoresTheAccountAfterTheSignOut() throws Exception {
        AuthPreferences prefs = new AuthPreferences(RuntimeEnvironment.getApplication());
        Accounts accounts = new Accounts();
        accounts.add(new Account());
        SelectedItemStore accountStore = new SelectedItemStore(accounts);
        RemoteItemRepository profileStore = new RemoteItemRepository(new Profiles());
        AuthStateStream authState = new AuthStateStream();
        AuthSessionManager session = new AuthSessionManager(new AuthDataCache(new AuthDataProvider(accountStore, prefs)),
                profileStore, prefs, accountStore, authState, null, new Events());
        // One subject backs all three logout calls, so whichever one the handler uses stays
        // pending until onComplete below.
        CompletableSubject signOut = CompletableSubject.create();
        UiConfig server = new UiConfig() {
            public Completable logoutCurrent() { return signOut; }
            public Completable logoutAnonymous() { return signOut; }
            public Completable logoutOther() { return signOut; }
        };

        TestObserver<Void> done = new SessionLogoutHandler(server, profileStore, accountStore, session, authState)
                .logoutAccount(42L, "token-42").test();
        // test() has already subscribed, and the table is empty while the server sign-out is still
        // pending.
        assertTrue(accounts.rows.isEmpty());
        // Completing the subject lets the handler store the new account with the uid and token
        // given to logoutAccount.
        signOut.onComplete();

        done.assertComplete();
        assertEquals(1, accounts.rows.size());
        assertEquals(42L, accounts.getFirst().getPassportUid());
        assertEquals("token-42", accounts.getFirst().getToken());
    }
}

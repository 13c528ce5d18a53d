/*
 * Drives the inbox end to end against a MockWebServer whose URL is published through the ApiHost
 * system property before any API is built. The first test wires the repositories, the Room
 * database and the facade by hand, runs every blocking call on one worker thread, and follows a
 * notice from fetch to listing, popup display and read state. The second lets the app's own
 * notifications job fetch and post system notifications, then unwraps each one's pending intents
 * to find its notice id. The third opens the notification screen with a popup and checks that its
 * button hands the deep link on and finishes the screen.
 */
package inbox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import io.reactivex.Maybe;
import io.reactivex.Single;

import okhttp3.OkHttpClient;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import app.data.repository.InboxNotificationRepository;
import app.di.network.RetrofitApiFactory;
import app.di8.DatabaseModule;
import app.garvavo.InboxRepositoryImpl;
import app.prefs.FirstOpenTimeStore;
import app.prefs2.PreferenceStorage;
import app.sync.TimestampInitializer;
import app.garvavo.convert.InboxNotificationMapper;
import app.inbox.notification.InboxNotificationPresenter;
import app.inbox.notification.InboxNotificationView;
import garvavo.api.ServiceSearchApi;
import inbox.notification.popup.InboxNotificationPopupFragment;
import moxy.MvpView;
import ru.yandex.med.db.implementation.MedDatabase;
import ru.yandex.med.entity.inbox.notification.InboxNotification;
import ru.yandex.med.entity.inbox.notification.InboxNotificationViewData;
import ru.yandex.med.implementation.MedicineApplication;
import ru.yandex.med.implementation.facade.InboxNotificationsFacadeImpl;
import ru.yandex.med.implementation.job.impl.LoadNotificationsJob;
import ru.yandex.med.network.ApiHost;
import ru.yandex.med.network.dependency.modules.NetworkLibModule;
import ru.yandex.med.network.implementation.api.InboxNotificationApi;
import ru.yandex.med.ui.deeplinking.DeepLinkHandleActivity;
import ru.yandex.med.ui.inbox.notification.InboxNotificationActivity;
import state.events.StateEvent;

/**
 * Inbox: notifications since the app's first open (the time stored at first launch), fetched from
 * the backend at the med.api.host setting, are stored, the inbox lists the popups whose deep link the app supports, one opens as a popup, and once read it is no
 * longer listed, not even after the next fetch.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class InboxTest {

    /**
     * JUnit 4 builds a new test instance for each test method, so each test gets its own server
     * and queued responses are never shared between tests.
     */
    private final MockWebServer server = new MockWebServer();

    /**
     * Runs after every test, failed ones included: clearing the property keeps a later test from
     * building its API against this server, and shutdown frees the server's port.
     */
    @After
    public void tearDown() throws Exception {
        app.container.ServiceHub.instance = null; // the sign-in hub of a test's start
        System.clearProperty(ApiHost.PROPERTY);
        server.shutdown();
    }

    /**
     * Builds one notice in the JSON shape the backend answers with; the id also goes into the
     * title, so notice("n1", ...) yields the title "Discount n1" checked below, and the link goes
     * to open_deeplink, which the stub search API later judges by its scheme.
     */
    private static String notice(String id, String deepLink) {
        return "{\"id\":\"" + id + "\",\"type\":\"notice\",\"attributes\":{\"notice_type\":\"first_advice_discount\","
                + "\"notification\":{\"title\":\"Discount " + id + "\",\"text\":\"Open\",\"sound\":\"default\"},"
                + "\"view\":{\"visibility\":\"popup\",\"title\":\"First advice\",\"button_text\":\"Go\","
                + "\"open_deeplink\":\"" + deepLink + "\"}}}";
    }

    @Test
    public void fetchedPopupIsListedOpenedAndReadOnce() throws Exception {
        // Both notices differ only in id and link scheme, and the same body is queued twice so the
        // later refetch returns the same ids again.
        String answer = "{\"data\":[" + notice("n1", "app://promo") + "," + notice("n2", "other://promo") + "]}";
        // Queued responses are served in order, one per request: the first answers the initial
        // fetch, the second the refetch near the end of the test.
        server.enqueue(new MockResponse().setBody(answer));
        server.enqueue(new MockResponse().setBody(answer));
        server.start();
        // Set before the API is built, since the request path asserted below is read from this
        // server.
        System.setProperty(ApiHost.PROPERTY, server.url("/").toString());
        InboxNotificationApi api = new RetrofitApiFactory().createApi(InboxNotificationApi.class,
                NetworkLibModule.apiUrls.get("prod"), new OkHttpClient());
        // The database lives on Robolectric's application context, which is rebuilt for each test,
        // so no stored notices carry over.
        MedDatabase db = new DatabaseModule(RuntimeEnvironment.getApplication()).buildDatabase(Collections.emptySet());
        FirstOpenTimeStore firstOpen = new FirstOpenTimeStore(new PreferenceStorage(RuntimeEnvironment.getApplication()));
        // Stores the first-open time; the fetch sends it as the init query value, which the path
        // assertion below compares with the stored time.
        new TimestampInitializer(firstOpen).onFirstLaunch();
        // Two classes share the name InboxRepositoryImpl, and two share InboxNotificationMapper,
        // hence the full names; the outer repository takes the first-open time, the network
        // repository over the Retrofit API, and the store kept in the database's preference store.
        InboxRepositoryImpl repository = new InboxRepositoryImpl(firstOpen,
                new app.repository.InboxRepositoryImpl(api, new app.inbox.mapper.InboxNotificationMapper()),
                new InboxNotificationRepository(db.getPreferenceStore(), new InboxNotificationMapper()));
        InboxNotificationsFacadeImpl inbox = new InboxNotificationsFacadeImpl(new ServiceSearchApi() {
            @Override public Maybe<StateEvent> findSection(String action, String id, String location) {
                return Maybe.empty();
            }
            @Override public Single<Boolean> isSectionAllowed(String scheme, String host) {
                return Single.just("app".equals(scheme));
            }
        }, repository);

        // Room refuses queries on the main thread, so the inbox runs on a worker as in the app.
        ExecutorService io = Executors.newSingleThreadExecutor();
        try {
            // The repository returns both fetched notices unfiltered; get() waits for the worker
            // and rethrows any failure there as an ExecutionException, which fails the test.
            List<InboxNotification> fetched = io.submit(() -> repository.getNotifications().blockingGet()).get();
            assertEquals(2, fetched.size());
            // takeRequest returns requests in arrival order, so this is the fetch just made.
            assertEquals("/api/v6/patients/inbox?init=" + firstOpen.getFirstOpenTime(), server.takeRequest().getPath());

            // The facade applies the stub's scheme check to the stored notices, which leaves n1
            // alone.
            List<InboxNotification> listed = io.submit(() -> inbox.getNotifications().blockingGet()).get();
            assertEquals(1, listed.size());
            assertEquals("n1", listed.get(0).getId());
            assertEquals("Discount n1", listed.get(0).getTitle());

            // Loads the stored n1 by id so its view data can go to the presenter as the popup
            // screen would hand it.
            InboxNotification opened = io.submit(() -> inbox.observeNotification("n1").blockingGet()).get();
            InboxNotificationPresenter presenter = new InboxNotificationPresenter();
            Shown shown = new Shown();
            // The view is assigned to the presenter's field and the view data set before
            // attachView; attaching then makes the presenter show the popup on Shown, which fails
            // the test if close is called instead.
            presenter.view = shown;
            presenter.setViewData(opened.getViewData());
            presenter.attachView(new MvpView() { });
            // assertSame shows the presenter passes the stored view data object through unchanged,
            // still holding the button text and deep link from the JSON.
            assertSame(opened.getViewData(), shown.popup);
            assertEquals("Go", shown.popup.getActionText());
            assertEquals("app://promo", shown.popup.getDeepLink());

            io.submit(() -> inbox.markNotificationRead(opened).blockingAwait()).get();
            // n1 is read and n2 was never allowed, so the listing is empty.
            assertTrue(io.submit(() -> inbox.getNotifications().blockingGet()).get().isEmpty());

            // The next fetch brings the same notices again: stored ones are kept with their state.
            assertEquals(2, io.submit(() -> repository.getNotifications().blockingGet()).get().size());
            // The refetch returns two notices again, yet n1 keeps its read state and n2 is still
            // filtered out.
            assertTrue(io.submit(() -> inbox.getNotifications().blockingGet()).get().isEmpty());
        } finally {
            // Every task was awaited through get(), so the worker is idle; the finally block also
            // runs when an assertion failed, so the thread and the database are released either
            // way.
            io.shutdown();
            db.close();
        }
    }

    /**
     * Runs with the app's own application class so the job finds the app's wiring in place.
     */
    @Test
    @Config(application = MedicineApplication.class)
    public void eachShownNotificationOpensItsOwnNotice() throws Exception {
        String answer = "{\"data\":[" + notice("n1", "yahealth://articles") + "," + notice("n2", "yahealth://garnezo") + "]}";
        // A dispatcher answers any number of requests, unlike a queue: inbox paths get the two
        // notices, and any other request the app makes gets a 404 with an empty JSON object.
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return request.getPath().contains("/inbox") ? new MockResponse().setBody(answer)
                        : new MockResponse().setResponseCode(404).setBody("{}");
            }
        });
        server.start();
        System.setProperty(ApiHost.PROPERTY, server.url("/").toString());

        // The app comes to the foreground (its first open is stored), then the job runs on a
        // worker, as the app's job executor runs it.
        Robolectric.buildActivity(Activity.class).setup();
        ExecutorService worker = Executors.newSingleThreadExecutor();
        // get() blocks until the job has finished and rethrows its failure, so the notifications
        // below are all posted by then.
        worker.submit(() -> new LoadNotificationsJob().run()).get();
        worker.shutdown();

        // Robolectric's shadow of the notification manager keeps every posted notification; one
        // per notice is expected.
        List<Notification> shown = Shadows.shadowOf((NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
        assertEquals(2, shown.size());
        Set<String> opened = new HashSet<>();
        for (Notification notification : shown) {
            // The content intent opens a splash screen first, whose NEXT_INTENT extra carries the
            // pending intent for the next screen; that inner intent names the notice.
            Intent splash = Shadows.shadowOf(notification.contentIntent).getSavedIntent();
            PendingIntent main = splash.getParcelableExtra("NEXT_INTENT");
            // A canceled inner intent would do nothing when tapped, so each must still be live.
            assertFalse(Shadows.shadowOf(main).isCanceled());
            opened.add(Shadows.shadowOf(main).getSavedIntent().getStringExtra("EXTRA_INBOX_NOTIFICATION_ID"));
        }
        // With two notifications checked above, a set equal to {n1, n2} means each notice has
        // exactly one notification, in any order.
        assertEquals(new HashSet<>(Arrays.asList("n1", "n2")), opened);
    }

    @Test
    @Config(application = MedicineApplication.class)
    public void popupActionOpensItsLinkInTheApp() {
        // Popup-type view data built directly, with no fetch; the deep link is what the button
        // must hand on.
        InboxNotificationViewData popup = new InboxNotificationViewData.Builder().setTitle("Discount")
                .setButtonText("Read").setOpenDeepLink("yahealth://garnezo")
                .setViewType(InboxNotificationViewData.ViewType.POPUP).build();
        // createIntent packs the view data into the launch intent, and setup takes the activity
        // through create, start and resume.
        InboxNotificationActivity screen = Robolectric.buildActivity(InboxNotificationActivity.class,
                InboxNotificationActivity.createIntent(RuntimeEnvironment.getApplication(), popup)).setup().get();
        // Runs pending main-looper tasks so the popup fragment is added before it is looked up by
        // its tag.
        ShadowLooper.idleMainLooper();
        InboxNotificationPopupFragment shownPopup = (InboxNotificationPopupFragment)
                screen.getSupportFragmentManager().findFragmentByTag("TAG_POPUP");

        shownPopup.actionButton.performClick();

        // getNextStartedActivity returns the intent of the activity start the click made.
        Intent next = Shadows.shadowOf(screen).getNextStartedActivity();
        assertEquals(DeepLinkHandleActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("yahealth://garnezo", next.getDataString());
        // The screen finishes itself once it has handed the link on.
        assertTrue(screen.isFinishing());
    }

    /**
     * Test view for the presenter: it records the view data passed to showPopup and ignores the
     * title.
     */
    private static class Shown implements InboxNotificationView {
        InboxNotificationViewData popup;
        @Override public void showTitle(String title) { }
        @Override public void showPopup(InboxNotificationViewData model) { popup = model; }
        @Override public void close() { throw new AssertionError("closed instead of showing the popup"); }
    }
}

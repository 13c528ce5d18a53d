/*
 * Checks that the sign-in component, built through ServiceHub from MedParams, talks to a
 * MockWebServer. The server's URL goes into the ApiHost system property before the component is
 * built. One test drives the auth screen's presenter on trampoline schedulers and reads the stored
 * account back from the component's account manager. The other starts a phone sign-in and checks
 * the recorded request and the session state. tearDown resets the Rx scheduler hooks, clears the
 * property and stops the server, so each test starts from the defaults.
 */
package app.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.analytics.favorites.SessionServiceStandIn;
import app.auth.di.ProfileModule;
import app.auth.presentation.AuthPresenter;
import app.container.ServiceHub;
import app.tracking2.TrackerDispatcher;
import app.tracking2.TrackingEvent;
import app.tracking2.TrackingFailure;
import component.AuthComponent;
import passport.PassportApi;
import model.Account;
import ru.yandex.med.auth.config.params.MedParams;
import ru.yandex.med.auth.ui.am.YandexAuthActivity;
import ru.yandex.med.network.ApiHost;

/**
 * Phone sign-in through the sign-in component as the app builds it (ServiceHub from MedParams):
 * the flows, the account server client and the sign-in settings are the component's own. The
 * server takes the phone and the session waits for the code (pending, not yet authorized).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SignInComponentTest {

    private final MockWebServer server = new MockWebServer();

    @After
    public void tearDown() throws Exception {
        // Removes the trampoline handlers the passport test installs, so later tests in the same
        // run get the normal io and main-thread schedulers again.
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
        // Without this, a later test that builds clients would still point at this test's server
        // after it shuts down.
        System.clearProperty(ApiHost.PROPERTY);
        server.shutdown();
    }

    /**
     * Tracker that drops every failure, event and error it is given, so MedParams has a tracker
     * but nothing is reported.
     */
    private static final class NoEvents implements TrackerDispatcher {
        public void dispatchFailure(TrackingFailure failure) { }
        public void dispatchEvent(TrackingEvent event) { }
        public void dispatchError(Throwable throwable) { }
        public void dispatchAll(TrackingEvent... events) { }
    }

    /**
     * JSON:API answer holding one account with id acc-1 and one included patient record. Every
     * response either test queues carries this body.
     */
    private static final String ACCOUNT = "{\"data\":{\"type\":\"accounts\",\"id\":\"acc-1\","
            + "\"attributes\":{\"phone\":\"+79990001122\",\"agreementAccepted\":true}},"
            + "\"included\":[{\"type\":\"patients\",\"id\":\"p-1\",\"attributes\":{\"firstName\":\"Anna\","
            + "\"gender\":\"FEMALE\",\"category\":\"adult\",\"type\":\"main\"}}]}";

    private AuthComponent component() {
        // Set before ServiceHub is built, so the clients the component creates use the mock
        // server's root URL as their host.
        System.setProperty(ApiHost.PROPERTY, server.url("/").toString());
        Application app = RuntimeEnvironment.getApplication();
        MedParams params = new MedParams.MedParamsBuilder(PassportApi.create(app))
                .withTracker(new NoEvents())
                .withClientId("prod")
                .withUiConfig(new SessionServiceStandIn())
                .withPartner("med")
                .withDebugEnabled(false)
                .withEventListener(chain -> chain.proceed(chain.request()))
                .build();
        // The component comes from ServiceHub with these params, the same construction path the
        // app uses.
        return new ServiceHub(app, params).getComponent();
    }

    /**
     * A passport sign-in on a fresh install (no stored account): the auth screen's presenter keeps
     * the passport account's token, and the server's account is stored with that uid and token.
     */
    @Test
    public void passportSignInStoresTheAccountOnAFreshInstall() throws Exception {
        // With trampoline schedulers, io and main-thread work runs at once on the test thread. The
        // account is therefore stored before resolveAccount returns and can be read back below.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
        // Four identical answers are queued, so each request the passport sign-in makes, up to
        // four, gets the same account.
        for (int i = 0; i < 4; i++) {
            server.enqueue(new MockResponse().setBody(ACCOUNT));
        }
        // Started after queueing and before component(), which needs server.url to build the host
        // property.
        server.start();
        AuthComponent component = component();
        YandexAuthActivity screen = new YandexAuthActivity();
        // Creating through the screen's MVP delegate is what fills the screen's presenter field
        // read on the next line.
        screen.getMvpDelegate().onCreate(new Bundle());
        AuthPresenter presenter = screen.presenter;
        // The presenter's dependencies come from the component's injection component, given a
        // ProfileModule built on a Robolectric activity.
        component.createInjectionComponent(new ProfileModule(
                Robolectric.buildActivity(AppCompatActivity.class).get(),
                PassportApi.create(RuntimeEnvironment.getApplication()))).injectDialog(presenter);
        // The token passed here matches the one resolveAccount gets below, and the test expects it
        // in the stored account.
        presenter.setArguments("default", "token-42", true, false, false, false);

        // The stored account must carry uid 42 and token-42 from this call, and acc-1 from the
        // server's body.
        presenter.resolveAccount(42L, "token-42");

        // blockingFirst takes the account the manager currently emits. get() unwraps the optional
        // and fails if nothing was stored.
        Account stored = component.getAccountManager().observeAccount().blockingFirst().get();
        assertEquals("acc-1", stored.getAccountId());
        assertEquals(42L, stored.getPassportUid());
        assertEquals("token-42", stored.getToken());
    }

    @Test
    public void phoneSignInStartsThroughTheComponent() throws Exception {
        server.enqueue(new MockResponse().setBody(ACCOUNT));
        server.start();
        AuthComponent component = component();

        // blockingAwait returns only when the Completable finishes, so the request has been sent
        // by the next line.
        component.getSessionProvider().authByPhone("+79990001122").blockingAwait();

        // takeRequest hands back the first recorded request, which is the phone request since only
        // one answer was queued.
        RecordedRequest request = server.takeRequest();
        assertTrue(request.getPath(), request.getPath().endsWith("/account/phone"));
        // The body is form-encoded, so the phone's leading + arrives as %2B.
        assertTrue(request.getBody().readUtf8().contains("phone=%2B79990001122"));
        // The phone was accepted but no code was entered, so the session is pending while the
        // account manager still reports not authorized.
        assertTrue(component.getSessionProvider().isPendingAuth());
        assertFalse(component.getAccountManager().isAuthorized());
    }
}

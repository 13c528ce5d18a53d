/*
 * Checks how the calls repository logs in and how it retries connects and logins. The first test
 * builds the repository through the Dagger component with the real client and polls the main
 * looper until a status appears. The other two build CallRepositoryImpl directly with
 * ScriptedClient, which answers connect and login synchronously. Those two pass a TestScheduler
 * for the retry delays, so a delay passes only when the test calls advanceTimeBy, and they idle
 * the main looper after each step so posted work runs. FailingTracker turns any error the
 * repository reports into an AssertionError, which fails the test.
 */
package app.call.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.call.core.CallManager;
import app.tracking2.TrackerDispatcher;

import com.fernandocejas.arrow.optional.Optional;
import com.voximplant.sdk.client.ClientState;
import com.voximplant.sdk.client.IClient;
import com.voximplant.sdk.client.IClientIncomingCallListener;
import com.voximplant.sdk.client.IClientLoginListener;
import com.voximplant.sdk.client.IClientSessionListener;
import com.voximplant.sdk.client.IPushTokenCompletionHandler;
import com.voximplant.sdk.client.LoginError;
import com.voximplant.sdk.client.Node;

import error.ErrorConsumerFactory;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.TestObserver;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.schedulers.TestScheduler;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import voximplant.di.DaggerVoximplantComponent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import ru.yandex.med.call.core.entity.ConnectionStatus;
import ru.yandex.med.call.core.entity.LoginCredentials;
import ru.yandex.med.call.implementation.mappers.ConnectionStatusMapper;

/**
 * Logging in to the calls service: the call state machine connects the calls client, logs in and
 * reports each connection status; a failed connect is retried one second later; a refused login
 * is retried every second, and after ten retries the connection is restarted.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class CallLoginTest {

    /**
     * Credentials used by every login call in this class.
     */
    private static final LoginCredentials PATIENT =
            new LoginCredentials("Patient", "patient@example.org", "secret", null);

    @Test
    public void loginConnectsAndLogsIn() throws Exception {
        // The storage module returns an absent optional, so no stored value reaches the
        // repository. The call module gets a TestScheduler that this test never advances, so
        // nothing scheduled on it ever runs.
        CallManager calls = DaggerVoximplantComponent.builder()
                .setContext(RuntimeEnvironment.getApplication())
                .setAnalyticsModule(new ErrorConsumerFactory(new FailingTracker()))
                .setStorageModule(() -> Observable.just(Optional.<String>absent()))
                .setNetworkModule(Schedulers.trampoline())
                .setSessionModule(AndroidSchedulers.mainThread())
                .setCallModule(new TestScheduler())
                .build()
                .getCallRepository();
        // Subscribed before login so the observer records every status from the initial one on.
        TestObserver<ConnectionStatus> statuses = calls.connectionStatus().test();
        // Waits for the initial DISCONNECTED status before logging in.
        idleUntil(statuses, ConnectionStatus.DISCONNECTED);

        calls.login(PATIENT);
        idleUntil(statuses, ConnectionStatus.LOGGED_IN);

        List<ConnectionStatus> seen = statuses.values();
        // Index 0 holds the initial DISCONNECTED, so index 1 is the first status that login
        // produces.
        assertEquals(ConnectionStatus.CONNECTING, seen.get(1));
        assertEquals(ConnectionStatus.LOGGED_IN, seen.get(seen.size() - 1));
        // DISCONNECTED appears exactly once, the initial status, so the connection never dropped
        // or restarted on the way to LOGGED_IN.
        assertEquals(1, Collections.frequency(seen, ConnectionStatus.DISCONNECTED));
    }

    @Test
    public void aFailedConnectIsRetriedOneSecondLater() {
        TestScheduler timers = new TestScheduler();
        // With false, every connect attempt fails at once.
        ScriptedClient client = new ScriptedClient(false);
        CallRepositoryImpl calls = repository(client, timers);

        calls.login(PATIENT);
        // Runs the first connect attempt that login posts to the main thread.
        shadowOf(Looper.getMainLooper()).idle();
        // At 999 ms the timer is one millisecond short of the one-second retry delay, so there is
        // still one attempt.
        timers.advanceTimeBy(999, TimeUnit.MILLISECONDS);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, client.connectAttempts);

        // The last millisecond brings the total to 1000 ms and fires the retry.
        timers.advanceTimeBy(1, TimeUnit.MILLISECONDS);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, client.connectAttempts);
        // No connect ever succeeded, so the repository never tried to log in.
        assertEquals(0, client.logins);
    }

    @Test
    public void aRefusedLoginIsRetriedEverySecondThenTheConnectionIsRestarted() {
        TestScheduler timers = new TestScheduler();
        // With true, connects succeed and every login is refused, so each refusal triggers the
        // next retry.
        ScriptedClient client = new ScriptedClient(true);
        CallRepositoryImpl calls = repository(client, timers);

        calls.login(PATIENT);
        shadowOf(Looper.getMainLooper()).idle();
        // Connect and the first login both complete within the first idle, because the scripted
        // client answers at once.
        assertEquals(1, client.logins);

        timers.advanceTimeBy(1, TimeUnit.SECONDS);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, client.logins);

        // Ten more seconds raise the login count from 2 to 12. By then the repository has called
        // disconnect on the client.
        for (int second = 0; second < 10; second++) {
            timers.advanceTimeBy(1, TimeUnit.SECONDS);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(12, client.logins);
        assertTrue(client.disconnected);
    }

    /**
     * Builds the repository directly so the scripted client and the test's timer scheduler can be
     * injected.
     */
    private static CallRepositoryImpl repository(IClient client, TestScheduler timers) {
        CallRepositoryImpl calls = new CallRepositoryImpl(new call.media.VideoStreamManager(),
                () -> Observable.just(Optional.<String>absent()), client, Schedulers.trampoline(),
                AndroidSchedulers.mainThread(), timers, new ErrorConsumerFactory(new FailingTracker()),
                new ConnectionStatusMapper());
        // Lets any work the constructor posted to the main thread run before the test calls login.
        shadowOf(Looper.getMainLooper()).idle();
        return calls;
    }

    /** Runs the main looper until the status is reported (the client answers on its own thread). */
    private static void idleUntil(TestObserver<ConnectionStatus> statuses, ConnectionStatus status)
            throws InterruptedException {
        // Gives up after 2000 rounds of about 10 ms each, roughly twenty seconds, and then the
        // assertion below fails.
        for (int i = 0; i < 2000 && !statuses.values().contains(status); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (!statuses.values().contains(status)) {
                // Sleeps only while the status is still missing, giving the client's own thread
                // time to answer.
                Thread.sleep(10);
            }
        }
        // The failure message lists every status seen, to show where the sequence stopped.
        assertTrue(statuses.values() + " lacks " + status, statuses.values().contains(status));
    }

    /** Answers at once: a connect succeeds or fails as told, and every login is refused. */
    private static final class ScriptedClient implements IClient {
        final boolean connects;
        ClientState state = ClientState.DISCONNECTED;
        IClientSessionListener sessionListener;
        IClientLoginListener loginListener;
        int connectAttempts;
        int logins;
        boolean disconnected;

        ScriptedClient(boolean connects) {
            this.connects = connects;
        }

        @Override
        public void connect(Node node) {
            // The attempt is counted before the listener is called, so the count includes failed
            // attempts.
            connectAttempts++;
            if (connects) {
                state = ClientState.CONNECTED;
                // Calls the listener synchronously. This relies on the repository having
                // registered the session listener before it connects, or sessionListener is still
                // null here.
                sessionListener.onConnectionEstablished();
            } else {
                sessionListener.onConnectionFailed("unreachable");
            }
        }

        @Override
        public void connect(Node node, boolean connectivityCheck, List<String> gateways) {
            // Sends the three-argument overload to the same logic, so whichever overload the
            // repository uses is counted.
            connect(node);
        }

        @Override
        public void disconnect() {
            // Records the call that the restart test asserts on.
            disconnected = true;
            state = ClientState.DISCONNECTED;
        }

        @Override
        public ClientState getClientState() {
            return state;
        }

        @Override
        public void login(String user, String password) {
            logins++;
            // Every login is answered with a refusal on the caller's thread, which drives the
            // repository's retry loop.
            loginListener.onLoginFailed(LoginError.NETWORK_ISSUES);
        }

        @Override
        public void handlePushNotification(Map<String, String> notification) {
        }

        @Override
        public void registerForPushNotifications(String pushToken, IPushTokenCompletionHandler handler) {
        }

        @Override
        public void unregisterFromPushNotifications(String pushToken, IPushTokenCompletionHandler handler) {
        }

        @Override
        public void setClientSessionListener(IClientSessionListener listener) {
            sessionListener = listener;
        }

        @Override
        public void setClientLoginListener(IClientLoginListener listener) {
            loginListener = listener;
        }

        @Override
        public void setClientIncomingCallListener(IClientIncomingCallListener listener) {
        }
    }

    private static final class FailingTracker implements TrackerDispatcher {
        @Override
        public void dispatchFailure(app.tracking2.TrackingFailure failure) {
        }

        @Override
        public void dispatchEvent(app.tracking2.TrackingEvent event) {
        }

        @Override
        public void dispatchError(Throwable throwable) {
            // Errors the repository reports become test failures instead of being dropped.
            throw new AssertionError(throwable);
        }

        @Override
        public void dispatchAll(app.tracking2.TrackingEvent... events) {
        }
    }
}

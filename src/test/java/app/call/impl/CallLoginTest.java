package app.call.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.call.core.CallManager;
import app.optional.source.OptionalStringSource;
import app.tracking2.TrackerDispatcher;

import com.fernandocejas.arrow.optional.Optional;
import com.melbevex.sdk.client.ClientState;
import com.melbevex.sdk.client.IClient;
import com.melbevex.sdk.client.IClientIncomingCallListener;
import com.melbevex.sdk.client.IClientLoginListener;
import com.melbevex.sdk.client.IClientSessionListener;
import com.melbevex.sdk.client.IPushTokenCompletionHandler;
import com.melbevex.sdk.client.LoginError;
import com.melbevex.sdk.client.Node;

import error.ErrorConsumerFactory;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.TestObserver;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.schedulers.TestScheduler;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

import melbevex.di.DaggerMelbevexComponent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import ru.yandex.med.call.core.entity.ConnectionStatus;
import ru.yandex.med.call.core.entity.LoginCredentials;
import ru.yandex.med.call.implementation.mappers.ConnectionStatusMapper;

/**
 * Logging in to the calls service: the call state machine connects the calls client, reports the
 * connection status, and after a failed connect retries one second later; a refused login is
 * retried every second, and after ten retries the connection is restarted.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class CallLoginTest {

    @Test
    public void loginConnectsAndRetriesAfterAFailedConnect() throws Exception {
        TestScheduler timers = new TestScheduler();
        OptionalStringSource noPushToken = () -> Observable.just(Optional.<String>absent());
        DaggerMelbevexComponent.MelbevexComponentImpl component = (DaggerMelbevexComponent.MelbevexComponentImpl) DaggerMelbevexComponent.builder()
                .setContext(RuntimeEnvironment.getApplication())
                .setAnalyticsModule(new ErrorConsumerFactory(new FailingTracker()))
                .setStorageModule(noPushToken)
                .setNetworkModule(Schedulers.trampoline())
                .setSessionModule(AndroidSchedulers.mainThread())
                .setCallModule(timers)
                .build();
        CallManager calls = component.getCallRepository();
        // The client answers on its executor: holding it lets the app report CONNECTING first.
        ExecutorService clientThread = component.executorProvider.get();
        TestObserver<ConnectionStatus> statuses = calls.connectionStatus().test();
        idleUntil(statuses, 1);

        CountDownLatch firstAttempt = hold(clientThread);
        calls.login(new LoginCredentials("Patient", "patient@example.org", "secret", null));
        idleUntil(statuses, 2);
        firstAttempt.countDown();
        idleUntil(statuses, 3);
        assertEquals(Arrays.asList(ConnectionStatus.DISCONNECTED, ConnectionStatus.CONNECTING,
                ConnectionStatus.DISCONNECTED), statuses.values());

        CountDownLatch retry = hold(clientThread);
        timers.advanceTimeBy(1, TimeUnit.SECONDS);
        idleUntil(statuses, 4);
        retry.countDown();
        assertEquals(ConnectionStatus.CONNECTING, statuses.values().get(3));
    }

    @Test
    public void aRefusedLoginIsRetriedEverySecondThenTheConnectionIsRestarted() {
        TestScheduler timers = new TestScheduler();
        RefusingClient client = new RefusingClient();
        CallRepositoryImpl calls = new CallRepositoryImpl(new call.media.VideoStreamManager(),
                () -> Observable.just(Optional.<String>absent()), client, Schedulers.trampoline(),
                AndroidSchedulers.mainThread(), timers, new ErrorConsumerFactory(new FailingTracker()),
                new ConnectionStatusMapper());
        shadowOf(Looper.getMainLooper()).idle();

        calls.login(new LoginCredentials("Patient", "patient@example.org", "wrong", null));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, client.logins);

        timers.advanceTimeBy(1, TimeUnit.SECONDS);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, client.logins);

        for (int second = 0; second < 10; second++) {
            timers.advanceTimeBy(1, TimeUnit.SECONDS);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(12, client.logins);
        assertTrue(client.disconnected);
    }

    private static CountDownLatch hold(ExecutorService executor) {
        CountDownLatch latch = new CountDownLatch(1);
        executor.execute(() -> {
            try {
                latch.await(5, TimeUnit.SECONDS);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        });
        return latch;
    }

    /** Runs the main looper until the statuses count is reached (the client answers on its own thread). */
    private static void idleUntil(TestObserver<ConnectionStatus> statuses, int count) throws InterruptedException {
        for (int i = 0; i < 500 && statuses.valueCount() < count; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (statuses.valueCount() < count) {
                Thread.sleep(10);
            }
        }
    }

    /** Connects at once and refuses every login. */
    private static final class RefusingClient implements IClient {
        ClientState state = ClientState.DISCONNECTED;
        IClientSessionListener sessionListener;
        IClientLoginListener loginListener;
        int logins;
        boolean disconnected;

        @Override
        public void connect(Node node) {
            state = ClientState.CONNECTED;
            sessionListener.onConnectionEstablished();
        }

        @Override
        public void connect(Node node, boolean connectivityCheck, List<String> gateways) {
            connect(node);
        }

        @Override
        public void disconnect() {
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
            throw new AssertionError(throwable);
        }

        @Override
        public void dispatchAll(app.tracking2.TrackingEvent... events) {
        }
    }
}

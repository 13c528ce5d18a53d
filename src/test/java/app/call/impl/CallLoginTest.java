package app.call.impl;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.call.core.CallManager;
import app.optional.source.OptionalStringSource;
import app.tracking2.TrackerDispatcher;

import com.fernandocejas.arrow.optional.Optional;

import error.ErrorConsumerFactory;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.TestObserver;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.schedulers.TestScheduler;

import java.util.Arrays;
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

/**
 * Logging in to the calls service: the call state machine connects the calls client, reports the
 * connection status, and after a failed connect retries one second later.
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

/*
 * Checks that the event source ScreenModule builds passes events posted on EventBus's default bus
 * to its Rx observer, and stops after unregister.
 */
package app.eventbus;

import app.di6.ScreenModule;
import events.TruthEvent;
import io.reactivex.observers.TestObserver;
import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import source.EventSource;

/** An event posted on the app's bus reaches the screen observer until it unregisters. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class EventBusObserverTest {

    @Test
    public void postedEventReachesObserverUntilUnregistered() {
        EventSource<TruthEvent> source = new ScreenModule().createEventOneObserver();
        TestObserver<TruthEvent> observer = source.observe().test();
        TruthEvent event = new TruthEvent();

        EventBus.getDefault().post(event);
        source.unregister();
        EventBus.getDefault().post(new TruthEvent());

        // assertValuesOnly also fails on any error or completion, so unregistering must leave the
        // stream open while letting through only the event posted before it.
        observer.assertValuesOnly(event);
    }
}

/*
 * Injects CallRecorder proxies as MainPresenter2's router and tracker and opens two taxonomies:
 * one with platformOnly set and one without. The proxies record each call as an Object array,
 * which lets the test check which route each taxonomy took and what was reported for it.
 */
package app.garvavo.main;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import analytics.telemed.TelemedEnterEvent;
import app.tracking2.TrackerDispatcher;
import ru.yandex.med.entity.garvavo.GarvavoTaxonomy;
import testutil.CallRecorder;

/**
 * Opening a specialty from the main screen: it is reported, then a platform-only specialty goes to
 * booking and any other to its taxonomy screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class MainPresenter2Test {

    @Test
    public void openTaxonomyReportsItAndRoutesByPlatformOnly() {
        List<Object[]> routes = new ArrayList<>();
        List<Object[]> events = new ArrayList<>();
        MainPresenter2 presenter = new MainPresenter2();
        // Every call on this MainRouter is appended to routes; the tracker below does the same
        // into events.
        MainPresenterInjector.injectRouter(presenter, CallRecorder.recorder(MainRouter.class, routes, null));
        MainPresenterInjector.injectEventBus(presenter, CallRecorder.recorder(TrackerDispatcher.class, events, null));
        GarvavoTaxonomy platform = new GarvavoTaxonomy();
        platform.setId("t1");
        platform.setPlatformOnly(true);
        GarvavoTaxonomy usual = new GarvavoTaxonomy();
        usual.setId("t2");

        presenter.openTaxonomy(platform);
        presenter.openTaxonomy(usual);

        // Each recorded entry is the method name followed by its arguments, so routes.get(0) is
        // the call made for the platform-only taxonomy "t1".
        assertArrayEquals(new Object[]{"openTaxonomyBooking", platform}, routes.get(0));
        assertArrayEquals(new Object[]{"openTaxonomy", usual}, routes.get(1));
        // One event per openTaxonomy call. In the tracker's entries the event is element 1, and
        // the first event must carry taxonomy_id "t1".
        assertEquals(2, events.size());
        assertTrue(events.get(0)[1] instanceof TelemedEnterEvent);
        assertEquals("t1", ((TelemedEnterEvent) events.get(0)[1]).getParams().get("taxonomy_id"));
    }
}

/*
 * Tests how GarvavoPresenter handles deep links. Each presenter gets its members from
 * GarvavoPresenterBinder through providers: the router and tracker recorders write into the shared
 * routes and events lists, the other APIs record into throwaway lists, and both schedulers are
 * trampoline. Each test calls handleDeepLink with a scheme, a section and a path, then checks the
 * recorded router calls, each an Object[] holding the method name followed by its arguments.
 */
package garvavo;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import analytics.article.ArticlePushOpened;
import app.tracking2.TrackerDispatcher;
import garvavo.api.GarvavoSessionLookupApi;
import garvavo.api.GarvavoTaxonomyApi;
import garvavo.api.SessionTokenApi;
import io.reactivex.schedulers.Schedulers;
import ru.yandex.med.implementation.facade.DeepLinkSectionFacadeImpl;
import testutil.CallRecorder;

/**
 * The deep link job: the link's section (DeepLinkSectionFacadeImpl) picks the screen the router
 * opens, and the link screen closes.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class GarvavoPresenterTest {

    /**
     * All presenters created in one test append to these lists in call order. JUnit makes a new
     * instance for each test, so each test starts with empty lists.
     */
    private final List<Object[]> routes = new ArrayList<>();
    private final List<Object[]> events = new ArrayList<>();

    private GarvavoPresenter presenter() {
        GarvavoPresenter presenter = new GarvavoPresenter();
        // Providers are passed in the binder constructor's order, and both scheduler providers
        // give trampoline, so handling finishes before handleDeepLink returns.
        new GarvavoPresenterBinder(
                DeepLinkSectionFacadeImpl::new,
                () -> CallRecorder.recorder(SessionTokenApi.class, new ArrayList<>(), null),
                Schedulers::trampoline,
                () -> CallRecorder.recorder(GarvavoRouter.class, routes, null),
                () -> CallRecorder.recorder(GarvavoSessionLookupApi.class, new ArrayList<>(), null),
                () -> CallRecorder.recorder(GarvavoTaxonomyApi.class, new ArrayList<>(), null),
                () -> CallRecorder.recorder(TrackerDispatcher.class, events, null),
                Schedulers::trampoline).injectMembers(presenter);
        return presenter;
    }

    @Test
    public void articleLinkOpensTheArticleAndReportsIt() {
        presenter().handleDeepLink("yahealth", "articles", "/a1");

        assertEquals(2, routes.size());
        // The path "/a1" arrives at the router as "a1", without the leading slash.
        assertArrayEquals(new Object[]{"openMainFromLink", "a1"}, routes.get(0));
        assertArrayEquals(new Object[]{"close"}, routes.get(1));
        assertEquals(1, events.size());
        // Index 1 of a tracker entry is the first argument passed, here the reported event.
        assertTrue(events.get(0)[1] instanceof ArticlePushOpened);
    }

    @Test
    public void sectionLinksOpenTheirScreens() {
        // The three presenters share routes, and each link records an open followed by a close, so
        // the opens sit at indices 0, 2 and 4 and there are six entries in all.
        presenter().handleDeepLink("yahealth", "promocodes", "/CODE10");
        // These sections take no id, so an empty path and "/" both work.
        presenter().handleDeepLink("yahealth", "favorite_doctors", "");
        presenter().handleDeepLink("yahealth", "subscriptions", "/");

        assertArrayEquals(new Object[]{"openMainWithScreen", "CODE10"}, routes.get(0));
        assertArrayEquals(new Object[]{"openDoctorsTab"}, routes.get(2));
        assertArrayEquals(new Object[]{"openMainNotifications"}, routes.get(4));
        assertEquals(6, routes.size());
    }

    @Test
    public void linkOfAnotherAppOpensTheMainScreen() {
        // A scheme other than "yahealth" falls back to the root of the main screen and reports no
        // event.
        presenter().handleDeepLink("otherapp", "articles", "/a1");

        assertEquals(2, routes.size());
        assertArrayEquals(new Object[]{"openMainRoot"}, routes.get(0));
        assertArrayEquals(new Object[]{"close"}, routes.get(1));
        assertTrue(events.isEmpty());
    }
}

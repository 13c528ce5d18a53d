/*
 * Each case builds a presenter through started, which injects a router recorder and then calls
 * start, setRestored and attachView in that order. The routes and viewCalls lists collect the
 * calls that the router and the view receive. The assertions read each entry as the method name
 * followed by its arguments. Both lists are shared by every presenter built in one test, so
 * entries appear in the order the presenters were started.
 */
package ru.yandex.garvavo.ui.main;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import reconnect.ReconnectRouter;
import ru.yandex.garvavo.core.entity.CallRequest;
import ru.yandex.garvavo.core.entity.Session;
import testutil.CallRecorder;

/**
 * The SDK host's job: the launch request picks the first screen (reconnect for a request that
 * holds a session, the doctor's chat otherwise), once, when the screen first shows; a restored
 * screen opens nothing; leaving finishes the screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class GarvavoHostPresenterTest {

    /**
     * JUnit makes a fresh instance for each test method, so both lists start empty in every test.
     */
    private final List<Object[]> routes = new ArrayList<>();
    private final List<Object[]> viewCalls = new ArrayList<>();

    /**
     * The view is attached last, after the request and the restored flag are set, so whatever
     * happens on attach sees both of them.
     */
    private GarvavoPresenter started(CallRequest request, boolean restored) {
        GarvavoPresenter presenter = new GarvavoPresenter();
        // The injector gets a provider lambda, and each recorder it returns appends its calls to
        // routes.
        new GarvavoPresenterInjector(() -> CallRecorder.recorder(ReconnectRouter.class, routes, null))
                .injectMembers(presenter);
        presenter.start(request);
        presenter.setRestored(restored);
        presenter.attachView(CallRecorder.recorder(GarvavoView.class, viewCalls, null));
        return presenter;
    }

    @Test
    public void requestWithSessionOpensReconnectOnceAndOneWithoutOpensTheChat() {
        CallRequest withSession = new CallRequest();
        withSession.setSession(new Session());
        GarvavoPresenter presenter = started(withSession, false);
        // This attaches the view a second time to the same presenter; the count of two below shows
        // that the repeat adds no route.
        presenter.attachView(CallRecorder.recorder(GarvavoView.class, viewCalls, null));

        CallRequest newConsultation = new CallRequest();
        started(newConsultation, false);

        // There is one route from each presenter: the one with a session at index 0, then the new
        // consultation at index 1.
        assertEquals(2, routes.size());
        assertArrayEquals(new Object[]{"openReconnect", withSession}, routes.get(0));
        assertArrayEquals(new Object[]{"openDoctorChat", newConsultation}, routes.get(1));
    }

    @Test
    public void restoredScreenOpensNothingAndExitFinishes() {
        CallRequest withSession = new CallRequest();
        withSession.setSession(new Session());
        GarvavoPresenter presenter = started(withSession, true);
        presenter.exit();

        assertTrue(routes.isEmpty());
        // The restored presenter got exactly one view call, from exit, so attaching it called
        // nothing on the view.
        assertEquals(1, viewCalls.size());
        assertArrayEquals(new Object[]{"finishWithResult"}, viewCalls.get(0));
    }

    @Test
    public void missingRequestOffersOnlyTheWayOut() {
        started(null, false);

        assertTrue(routes.isEmpty());
        // Only the first view call is checked, and routes must be empty.
        assertArrayEquals(new Object[]{"showConfirmDialog"}, viewCalls.get(0));
    }
}

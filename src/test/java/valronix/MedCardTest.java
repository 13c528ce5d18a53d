/*
 * Tests the med card at three levels. The consultation store built by the client module must save
 * a session and read it back with its clinic. The card adapter's holders are created directly by
 * view type (1 for the tab strip, 2 for a session row) and bound to hand-built sessions. The
 * presenter is wired with recording fakes and trampoline schedulers, so events and routes happen
 * synchronously.
 */
package valronix;

import static org.junit.Assert.assertEquals;

import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.FrameLayout;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.di6.ClientModule3;
import app.di7.AppComponent;
import app.garnezo.GarneZoTabsHolder;
import app.garnezo.GarvavoSessionHolder;
import app.tracking2.CompositeTrackerDispatcher;
import app.eventbus.EventBusObserver;
import app.tracking2.TrackerDispatcher;
import domain.Repository;
import error.ErrorConsumerFactory;
import events.LogoutEvent;
import events.ProfileEvent;
import events.RefreshEvent;
import garvavo.api.TelveLia;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;
import ru.yandex.med.R;
import ru.yandex.med.entity.garnezo.garvavo.GarvavoSession;
import ru.yandex.med.entity.garvavo.GarvavoClinic;
import ru.yandex.med.entity.garvavo.GarvavoDoctor;
import ru.yandex.med.entity.garvavo.GarvavoTaxonomy;
import ru.yandex.med.ui.med.card.adapter.GarneZoTab;
import testutil.CallRecorder;
import testutil.DeviceApplication;
import ui.garnezo.garvavo.GarneZoAdapter;

/**
 * The med card: consultations saved from the server read back with their clinic, and its tabs
 * switch to the tab that was tapped.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class MedCardTest {

    @Test
    public void savedConsultationsReadBackWithTheirClinic() throws Exception {
        // The store is given a tracker dispatcher with no trackers, running on the trampoline
        // scheduler.
        AppComponent database = new ClientModule3().buildClient(RuntimeEnvironment.getApplication(),
                new CompositeTrackerDispatcher(Collections.emptyList(), Schedulers.trampoline()));
        GarvavoTaxonomy taxonomy = new GarvavoTaxonomy();
        taxonomy.setId("t1");
        GarvavoClinic clinic = new GarvavoClinic();
        clinic.setId("c1");
        clinic.setName("Clinic");
        clinic.setAddress("Main St 1");
        GarvavoDoctor doctor = new GarvavoDoctor();
        doctor.setGarvavoId("d1");
        doctor.setTaxonomies(new ArrayList<>());
        GarvavoSession session = new GarvavoSession();
        session.setDoctor(doctor);
        session.setId("s1");
        session.setStatus("ended");
        session.setTaxonomy(taxonomy);
        session.setClinic(clinic);
        // Open, save and read all run on one worker thread; get() waits for the result and
        // rethrows any failure wrapped in an ExecutionException, which fails the test.
        ExecutorService io = Executors.newSingleThreadExecutor();
        try {
            List<GarvavoSession> stored = io.submit(() -> {
                database.open();
                database.getConsultationRepository().saveAll(Collections.singletonList(session));
                return database.getConsultationRepository().getAll();
            }).get();
            // The clinic's id and address must survive the round trip, not only the session's id.
            assertEquals(1, stored.size());
            assertEquals("s1", stored.get(0).getId());
            assertEquals("c1", stored.get(0).getClinic().getId());
            assertEquals("Main St 1", stored.get(0).getClinic().getAddress());
        } finally {
            // Shut down in finally so the worker thread ends even when an assertion fails.
            io.shutdown();
        }
    }

    @Test
    public void tappedTabIsSelected() {
        // The card fragment is made by its factory but never attached; only its presenter and tab
        // listener are used.
        GarvavoFragment fragment = GarvavoFragment.newInstance("", GarneZoTab.GARVAVO);
        fragment.presenter = new GarneZoPresenter();
        // Recording fakes: tracking calls are only recorded, and the proxied Repository answers
        // false to every call.
        fragment.presenter.eventBus = CallRecorder.recorder(TrackerDispatcher.class, new ArrayList<>(), null);
        fragment.presenter.authManager = (Repository) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{Repository.class}, (proxy, method, args) -> false);
        ContextThemeWrapper context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        // View type 1 gives the tab strip holder, wired to the fragment's tab listener.
        GarneZoTabsHolder tabs = (GarneZoTabsHolder) new GarneZoAdapter(context, GarneZoTab.GARVAVO,
                fragment.tabListener, null, null, null, null, null).onCreateViewHolder(new FrameLayout(context), 1);
        // Starts with GARVAVO selected so that tapping DOCTORS is a real change.
        tabs.selectTab(GarneZoTab.GARVAVO);

        tabs.findTab(GarneZoTab.DOCTORS).select();
        // The tap travels from the tab through the fragment's listener into the presenter's
        // selected tab.
        assertEquals(GarneZoTab.DOCTORS, fragment.presenter.selectedTab);
    }

    /** A screen paused and resumed hears a logout once, not once for each resume. */
    @Test
    public void resumedScreenHearsAnEventOnce() {
        List<Object[]> router = new ArrayList<>();
        GarneZoPresenter presenter = new GarneZoPresenter();
        presenter.router = CallRecorder.recorder(GarneZoRouter.class, router, null);
        // Taxonomy loads return a Single that never emits, so no route can come from loading, only
        // from the event.
        presenter.taxonomyInteractor = CallRecorder.recorder(TelveLia.class, new ArrayList<>(), Single.never());
        // Trampoline schedulers run the work on the posting thread, so the route is recorded
        // before post returns.
        presenter.ioScheduler = Schedulers.trampoline();
        presenter.mainScheduler = Schedulers.trampoline();
        presenter.errorConsumer = new ErrorConsumerFactory(CallRecorder.recorder(TrackerDispatcher.class, new ArrayList<>(), null));
        presenter.authEventSource = new EventBusObserver<>(LogoutEvent.class);
        presenter.profileEventSource = new EventBusObserver<>(ProfileEvent.class);
        presenter.refreshEventSource = new EventBusObserver<>(RefreshEvent.class);

        // Subscribe, unsubscribe, then subscribe again, as a pause and resume would; a second live
        // subscription would record the route twice.
        presenter.initEvents();
        presenter.unsubscribeAll3();
        presenter.initEvents();
        // Posts to the process-wide default EventBus.
        EventBus.getDefault().post(new LogoutEvent());
        // Unsubscribing at the end leaves no subscriber from this presenter on the shared bus for
        // later tests.
        presenter.unsubscribeAll3();

        // Exactly one route call, and it is the login-required screen.
        assertEquals(1, router.size());
        assertEquals("showLoginRequired", router.get(0)[0]);
    }

    /**
     * Builds a session with the given status and doctor name and the legal type "medical"; a
     * taxonomy with the caption is set only when the caption is non-null, so null leaves the
     * session without one.
     */
    private static GarvavoSession session(String status, String doctorName, String taxonomyCaption) {
        GarvavoDoctor doctor = new GarvavoDoctor();
        doctor.setName(doctorName);
        GarvavoSession session = new GarvavoSession();
        session.setStatus(status);
        session.setLegalType("medical");
        session.setDoctor(doctor);
        if (taxonomyCaption != null) {
            GarvavoTaxonomy taxonomy = new GarvavoTaxonomy();
            taxonomy.setCaption(taxonomyCaption);
            session.setTaxonomy(taxonomy);
        }
        return session;
    }

    /**
     * View type 2 gives a session row holder; all listeners are null because nothing is clicked.
     */
    private static GarvavoSessionHolder sessionRow(ContextThemeWrapper context) {
        return (GarvavoSessionHolder) new GarneZoAdapter(context, GarneZoTab.GARVAVO,
                null, null, null, null, null, null).onCreateViewHolder(new FrameLayout(context), 2);
    }

    @Test
    @Config(application = DeviceApplication.class)
    public void reusedSessionRowWithoutStatusShowsItsOwnDoctorAndTaxonomy() {
        ContextThemeWrapper context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        GarvavoSessionHolder row = sessionRow(context);
        // The first bind fills the row, so the second bind checks that nothing from it carries
        // over.
        row.bind(session("ended", "Dr First", "Therapist"));

        // A null status on the reused row must still show this session's own doctor and taxonomy
        // caption.
        row.bind(session(null, "Dr Second", "Surgeon"));
        assertEquals("Dr Second", row.doctorNameView.getText().toString());
        assertEquals("Surgeon", row.taxonomyView.getText().toString());
    }

    @Test
    @Config(application = DeviceApplication.class)
    public void endedSessionWithoutTaxonomyShowsItsLegalTypeAndDoctor() {
        ContextThemeWrapper context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        GarvavoSessionHolder row = sessionRow(context);
        GarvavoSession first = session("ended", "Dr First", "Therapist");
        // Marks the first session's taxonomy as platform-only before binding, so the row starts
        // from that state.
        first.getTaxonomy().setPlatformOnly(true);
        row.bind(first);

        // An ended session with no taxonomy: the status line must show the medical legal-type
        // string, the doctor name must update, and the taxonomy view must be hidden.
        row.bind(session("ended", "Dr Second", null));
        assertEquals(context.getString(R.string.medical), row.statusView.getText().toString());
        assertEquals("Dr Second", row.doctorNameView.getText().toString());
        assertEquals(View.GONE, row.taxonomyView.getVisibility());
    }
}

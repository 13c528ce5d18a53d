/*
 * End-to-end Robolectric test of the appointments list. A mock web server returns three
 * appointments with included clinic and doctor entities, and a Room database built by
 * DatabaseModule holds one prescription photo for a1. The presenter is wired to the real facade,
 * the repositories and a network graph pointed at the server. Loading runs on a single-thread
 * executor, and the view counts down a latch on either outcome. The test then checks the request
 * path and the mapped, ordered list.
 */
package app.appointments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.schedulers.Schedulers;

import okhttp3.OkHttpClient;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.appointment.model.AppointmentInfo;
import app.data.repository.PrescriptionPhotoRepository;
import app.di.network.NetworkModule2;
import app.di2.DaggerAppComponent;
import app.di8.DatabaseModule;
import app.garvavo.AppointmentsRepositoryImpl;
import app.garvavo.PrescriptionPhotoRepositoryImpl;
import app.garvavo.convert.PrescriptionPhotoMapper;
import config.ApiConfig;
import ru.yandex.med.db.implementation.MedDatabase;
import ru.yandex.med.entity.PrescriptionPhoto;
import ru.yandex.med.entity.garnezo.appointment.AppointmentStatus;
import ru.yandex.med.implementation.facade.AppointmentsFacadeImpl;
import ru.yandex.med.kit.ui.base.Callback2;

/**
 * The appointments screen's presenter lists the server's appointments through the app graph's
 * AppointmentsApi (AppointmentsFacadeImpl, as FacadeModule binds it): unknown statuses are dropped, clinic and doctor come from the included
 * entities, stored prescription photos are attached, and later visits come first.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AppointmentsListTest {

    /**
     * The response is queued before start, and the server's root URL becomes the API base of the
     * network module.
     */
    private final MockWebServer server = new MockWebServer();
    // Room refuses queries on the main thread, so the list loads on a worker as in the app.
    private final ExecutorService io = Executors.newSingleThreadExecutor();

    /**
     * shutdownNow tries to interrupt a load still running on the worker when the test ends early.
     */
    @After
    public void tearDown() throws Exception {
        io.shutdownNow();
        server.shutdown();
    }

    @Test
    public void listsMappedAppointmentsWithTheirPhotos() throws Exception {
        // Three appointments arrive. a1 is appointed with clinic c1, doctor d1 and a user comment.
        // a2 is appointed four days after a1 with no relationships. a3 has status unknown and no
        // other attributes, so it is the one expected to be dropped.
        server.enqueue(new MockResponse().setBody("{\"data\":["
                + "{\"id\":\"a1\",\"type\":\"appointments\",\"attributes\":{\"status\":\"appointed\","
                + "\"appointment_title\":\"Therapist\",\"appointment_time\":\"2026-12-01T10:00:00+0300\","
                + "\"created\":\"2026-11-20T10:00:00+0300\",\"user_comment\":\"cough\"},"
                + "\"relationships\":{\"clinic\":{\"data\":{\"id\":\"c1\",\"type\":\"clinics\"}},"
                + "\"appointed_doctor\":{\"data\":{\"id\":\"d1\",\"type\":\"doctors\"}}}},"
                + "{\"id\":\"a2\",\"type\":\"appointments\",\"attributes\":{\"status\":\"appointed\","
                + "\"appointment_title\":\"Surgeon\",\"appointment_time\":\"2026-12-05T10:00:00+0300\","
                + "\"created\":\"2026-11-21T10:00:00+0300\"}},"
                + "{\"id\":\"a3\",\"type\":\"appointments\",\"attributes\":{\"status\":\"unknown\"}}],"
                + "\"included\":[{\"id\":\"c1\",\"type\":\"clinics\",\"attributes\":{\"name\":\"Clinic One\",\"address\":\"Main st. 1\"}},"
                + "{\"id\":\"d1\",\"type\":\"doctors\",\"attributes\":{\"name\":\"Anna Petrova\",\"grade\":\"Top\"}}]}"));
        server.start();
        Context context = RuntimeEnvironment.getApplication();
        MedDatabase db = new DatabaseModule(context).buildDatabase(Collections.emptySet());
        // The same photo store is later handed to the facade, so the photo saved here is the one
        // the list must attach.
        PrescriptionPhotoRepository photoStore = new PrescriptionPhotoRepository(db.getReferenceDao(), new PrescriptionPhotoMapper());
        PrescriptionPhoto photo = new PrescriptionPhoto();
        photo.setPath("/prescription_photos/a1/1.png");
        // get() blocks until the save finishes, so the photo is stored before the presenter loads,
        // and it rethrows any failure of the save.
        io.submit(() -> photoStore.savePhoto("a1", photo)).get();

        AppointmentsPresenter presenter = new AppointmentsPresenter();
        // The network module gets the mock server's root URL through ApiConfig, a plain
        // OkHttpClient and null as its last argument. Only getAppointmentRepository is taken from
        // the built component.
        presenter.appointmentService = new AppointmentsFacadeImpl(
                new AppointmentsRepositoryImpl(DaggerAppComponent.builder()
                        .setNetworkModule(new NetworkModule2(context, ApiConfig.create(server.url("/").toString()),
                                new OkHttpClient(), null))
                        .build()
                        .getAppointmentRepository()),
                new PrescriptionPhotoRepositoryImpl(photoStore));
        // The trampoline scheduler runs observed work at once on whatever thread emits. No Android
        // main-thread scheduler then has to be idled for the view to be called.
        presenter.subscribeScheduler = Schedulers.from(io);
        presenter.observeScheduler = Schedulers.trampoline();
        presenter.router = new AppointmentsRouter() {
            @Override public void openAppointment(AppointmentInfo info) { }
            @Override public void close() { }
        };
        AtomicReference<List<AppointmentInfo>> shown = new AtomicReference<>();
        AtomicReference<Throwable> failed = new AtomicReference<>();
        // Counted down once by whichever of the list or the error callback comes first; failed is
        // checked afterwards to tell the two apart.
        CountDownLatch listed = new CountDownLatch(1);
        // Moxy holds its views weakly: the test keeps the view until the list has come.
        ListView view = new ListView() {
            @Override public void showAppointments(List<AppointmentInfo> appointments) {
                shown.set(appointments);
                listed.countDown();
            }

            @Override public void showError(Throwable ex, Callback2 retry) {
                failed.set(ex);
                listed.countDown();
            }
        };
        presenter.attachView(view);

        // The wait is bounded, so a load that never reports fails the test instead of hanging it.
        assertTrue(listed.await(30, TimeUnit.SECONDS));
        presenter.detachView(view);
        assertNull(failed.get());
        // The first request the server received must be the versioned appointments path, relative
        // to the server root.
        assertEquals("/v5.0/garnezo/appointments/", server.takeRequest().getPath());
        List<AppointmentInfo> list = shown.get();
        // Two entries remain after a3's unknown status drops it. a2 comes first because its
        // appointment time is later than a1's.
        assertEquals(2, list.size());
        assertEquals("a2", list.get(0).getId());
        AppointmentInfo first = list.get(1);
        assertEquals("a1", first.getId());
        assertEquals(AppointmentStatus.APPOINTED, first.getStatus());
        // The getters do not match what they carry here, as the JSON above shows. Comment holds
        // the clinic name, phone the clinic address, diagnosis the doctor's name and location the
        // user comment.
        assertEquals("Clinic One", first.getComment());
        // The clinic card's address (TextCardHolder's subtitle) outlives the copy that attaches the photos.
        assertEquals("Main st. 1", first.getPhone());
        assertEquals("Anna Petrova", first.getDiagnosis());
        assertEquals("cough", first.getLocation());
        assertEquals(1, first.getPrescriptionPhotos().size());
        assertEquals(photo.getPath(), first.getPrescriptionPhotos().get(0).getPath());
        // a2 has no stored photo and no clinic relationship, so it gets an empty photo list and a
        // null comment.
        assertTrue(list.get(0).getPrescriptionPhotos().isEmpty());
        assertNull(list.get(0).getComment());
        db.close();
    }

    /**
     * Base view for the test. The plain error callbacks throw AssertionError rather than being
     * ignored, and the loading and message callbacks do nothing. The anonymous subclass supplies
     * showAppointments and the retryable showError.
     */
    private abstract static class ListView implements AppointmentsView {
        @Override public void hideLoading() { }
        @Override public void showLoading() { }
        @Override public void showError(Throwable ex) { throw new AssertionError(ex); }
        @Override public void showErrorWithRetryFunc(Throwable ex, Callback2 retry) { throw new AssertionError(ex); }
        @Override public void showMessage(String title, String message, Callback2 callback) { }
        @Override public void showProgress(boolean inProgress) { }
        @Override public void showMessage(String message, Callback2 callback) { }
    }
}

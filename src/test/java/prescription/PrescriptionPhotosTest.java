/*
 * Exercises the prescription photo flow with presenters built by hand, their schedulers and
 * collaborators assigned to fields before use. Work touching Room runs on a single-thread executor
 * wrapped as an Rx scheduler, results are observed on that same worker through trampoline, and the
 * test thread waits on latches while watching the shared error reference that the tracker and the
 * views fill with the first failure. The other tests check that a failed attach keeps the screen
 * open, that the photo fragment shows a PNG written to app storage, that its decoder decodes
 * through what it is given, and that sharing sends a content uri with a read grant.
 */
package prescription;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.Completable;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPoolAdapter;
import com.bumptech.glide.load.engine.bitmap_recycle.LruArrayPool;
import com.bumptech.glide.load.resource.bitmap.DefaultImageHeaderParser;
import com.bumptech.glide.load.resource.bitmap.Downsampler;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.appointment.model.AppointmentInfo;
import app.data.repository.PrescriptionPhotoRepository;
import app.di8.DatabaseModule;
import app.gallery2.PhotoFragment;
import app.gallery2.PhotoGalleryPresenter;
import app.gallery2.PhotoGalleryView;
import app.gallery2.PhotoRouter;
import app.navigation.PrescriptionShareRouter;
import app.ui.base2.BaseActivity;
import app.garvavo.PrescriptionPhotoRepositoryImpl;
import app.garvavo.convert.PrescriptionPhotoMapper;
import app.tracking2.TrackerDispatcher;
import app.tracking2.TrackingEvent;
import app.tracking2.TrackingFailure;
import error.ErrorConsumerFactory;
import garvavo.api.PrescriptionPhotoApi;
import photos.PhotoFileStorage;
import ru.yandex.med.db.implementation.MedDatabase;
import ru.yandex.med.entity.PrescriptionPhoto;
import ru.yandex.med.implementation.facade.PrescriptionPhotoFacadeImpl;
import ru.yandex.med.kit.ui.base.Callback2;
import testutil.DeviceApplication;

/**
 * Prescriptions: a photo that the photo screen attaches to a prescription is stored in the local
 * database and listed by the prescription's gallery; a stored photo shows on its photo screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class PrescriptionPhotosTest {

    // Room refuses queries on the main thread, so the stores run on a worker as in the app.
    private final ExecutorService io = Executors.newSingleThreadExecutor();
    /**
     * Rx work subscribed on this scheduler runs on the executor's single thread, so Room queries
     * never touch the test thread; tearDown stops the executor.
     */
    private final Scheduler ioScheduler = Schedulers.from(io);
    /** The first error handed to the tracker or a view, on whichever thread: the test fails with it. */
    private final AtomicReference<Throwable> error = new AtomicReference<>();
    /**
     * Only errors matter here: events and failures are dropped, and the first error is kept so
     * await fails with it.
     */
    private final TrackerDispatcher tracker = new TrackerDispatcher() {
        @Override public void dispatchFailure(TrackingFailure failure) { }
        @Override public void dispatchEvent(TrackingEvent event) { }
        @Override public void dispatchError(Throwable throwable) { error.compareAndSet(null, throwable); }
        @Override public void dispatchAll(TrackingEvent... all) { }
    };

    @After
    public void tearDown() {
        // shutdownNow also interrupts a task still running, so a test that timed out leaves no
        // busy worker behind.
        io.shutdownNow();
    }

    @Test
    public void attachedPhotoIsListedInThePrescriptionGallery() throws Exception {
        // A fresh database on the per-test Robolectric application, so the gallery lists only what
        // this test attaches.
        MedDatabase db = new DatabaseModule(RuntimeEnvironment.getApplication()).buildDatabase(Collections.emptySet());
        // The facade writes and reads through one repository over this database, so the gallery
        // sees what the upload stored.
        PrescriptionPhotoFacadeImpl photos = new PrescriptionPhotoFacadeImpl(new PrescriptionPhotoRepositoryImpl(
                new PrescriptionPhotoRepository(db.getReferenceDao(), new PrescriptionPhotoMapper())));
        // A prescription with id session-1 and an empty photo list, so one photo is expected after
        // the attach.
        AppointmentInfo prescription = new AppointmentInfo.AppointmentInfoBuilder()
                .setId("session-1").setPrescriptionPhotos(Collections.emptyList()).build();

        PrescriptionPhotoPresenter upload = new PrescriptionPhotoPresenter();
        CountDownLatch closed = new CountDownLatch(1);
        // close is the upload's success signal; the latch lets the test thread wait for it while
        // it happens on the worker.
        upload.router = new PrescriptionPhotoRouter() {
            @Override public void navigateToPhoto(String path) { }
            @Override public void close() { closed.countDown(); }
        };
        upload.photoCallbacks = photos;
        // Upload runs on the worker and its result is observed right there through trampoline, so
        // close is called on the worker thread.
        upload.uploadScheduler = ioScheduler;
        upload.observeScheduler = Schedulers.trampoline();
        // Errors from the upload reach the tracker, which stores the first one and ends the wait
        // at once.
        upload.analytics = tracker;
        upload.setPrescription(prescription);
        PrescriptionPhoto photo = new PrescriptionPhoto();
        photo.setPath("/prescription_photos/session-1/10-00-00.png");
        upload.savePhoto(prescription, photo);
        await(closed);
        // The presenter's own prescription now holds the attached photo, and that updated object
        // feeds the gallery below.
        assertEquals(Collections.singletonList(photo), upload.prescription.getPrescriptionPhotos());

        PhotoGalleryPresenter gallery = new PhotoGalleryPresenter();
        gallery.fetchUseCase = photos;
        gallery.subscribeScheduler = ioScheduler;
        gallery.observeScheduler = Schedulers.trampoline();
        // Errors from the gallery's streams reach the same tracker, so they also end the wait.
        gallery.analytics = new ErrorConsumerFactory(tracker);
        gallery.eventBus = tracker;
        gallery.setPrescription(upload.prescription);
        // The list is written on the worker and read on the test thread; the latch's countDown
        // before await orders the write before the read.
        AtomicReference<List<PrescriptionPhoto>> shown = new AtomicReference<>();
        CountDownLatch listed = new CountDownLatch(1);
        // Moxy holds its views weakly: the test keeps the view until it detaches it, as a screen
        // does, or a collection before the photos arrive would drop them.
        GalleryView view = new GalleryView() {
            @Override public void showPhotos(List<PrescriptionPhoto> list) {
                shown.set(list);
                listed.countDown();
            }
        };
        // Attaching starts the fetch on the worker; showPhotos then sets the list and opens the
        // latch.
        gallery.attachView(view);
        await(listed);
        gallery.detachView(view);
        assertEquals(1, shown.get().size());
        assertEquals(photo.getPath(), shown.get().get(0).getPath());
        // The listed photo must carry an id as well as the path set above.
        assertNotNull(shown.get().get(0).getId());
        db.close();
    }

    /** An attach that fails shows its error, and the photo screen stays open for another try. */
    @Test
    public void failedAttachShowsTheErrorAndKeepsTheScreenOpen() {
        // Both schedulers are trampoline below, so savePhoto runs and fails on the test thread
        // before it returns and no latch is needed.
        PrescriptionPhotoPresenter upload = new PrescriptionPhotoPresenter();
        AtomicReference<String> closed = new AtomicReference<>();
        upload.router = new PrescriptionPhotoRouter() {
            @Override public void navigateToPhoto(String path) { }
            @Override public void close() { closed.set("closed"); }
        };
        // One exception instance, so assertSame can show it reaches the view as it was thrown.
        IOException noSpace = new IOException("No space left on device");
        // A stub API whose attach always fails with the no-space error.
        upload.photoCallbacks = new PrescriptionPhotoApi() {
            @Override public Completable attachPrescriptionPhoto(String id, PrescriptionPhoto photo) { return Completable.error(noSpace); }
            @Override public Single<List<PrescriptionPhoto>> getPrescriptionPhotos(String sessionId) { return Single.just(Collections.emptyList()); }
            @Override public Completable deletePrescriptionPhoto(String photoId) { return Completable.complete(); }
        };
        upload.uploadScheduler = Schedulers.trampoline();
        upload.observeScheduler = Schedulers.trampoline();
        // Every error callback stores into the shared reference, so whichever one the presenter
        // picks, the test sees the exception.
        PrescriptionPhotoMvpView view = new PrescriptionPhotoMvpView() {
            @Override public void showError(Throwable ex) { error.compareAndSet(null, ex); }
            @Override public void showErrorWithRetryFunc(Throwable ex, Callback2 retry) { error.compareAndSet(null, ex); }
            @Override public void showMessage(String title, String message, Callback2 callback) { }
            @Override public void showProgress(boolean inProgress) { }
            @Override public void showMessage(String message, Callback2 callback) { }
            @Override public void showError(Throwable ex, Callback2 retry) { error.compareAndSet(null, ex); }
        };
        // Attached before savePhoto so the failure is delivered to this view during the call.
        upload.attachView(view);
        upload.savePhoto(new AppointmentInfo.AppointmentInfoBuilder().setId("session-1")
                .setPrescriptionPhotos(Collections.emptyList()).build(), new PrescriptionPhoto());
        upload.detachView(view);
        assertSame(noSpace, error.get());
        // close never ran, so the photo screen stays open for another try.
        assertNull(closed.get());
    }

    @Test
    @Config(application = DeviceApplication.class)
    public void photoScreenShowsTheStoredPhoto() throws Exception {
        // A real 8x8 PNG in the app's files directory gives Glide a file to decode.
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), "10-00-00.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        PrescriptionPhoto photo = new PrescriptionPhoto();
        photo.setPath(file.getPath());
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // newInstance carries the photo whose path the fragment loads into photoView.
        PhotoFragment screen = PhotoFragment.newInstance(photo);
        // commitNow adds the fragment synchronously, so photoView exists before the wait starts.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, screen).commitNow();

        // Glide decodes on its own threads and hands the picture to the main thread.
        for (int i = 0; i < 300 && screen.photoView.getDrawable() == null; i++) {
            // Each round sleeps 10 ms for Glide's threads, then runs main-looper tasks 20 ms
            // ahead; at most 300 rounds cap the wait near 3 s of sleep.
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        // Still null means the decode never reached the view within the rounds.
        assertNotNull(screen.photoView.getDrawable());
    }

    /** The photo screen's decoder decodes a picture through the downsampler and pool it is given. */
    @Test
    public void safeDecoderDecodesAPicture() throws Exception {
        // An 8x8 PNG in memory; PNG is lossless, so the quality argument of 100 has no effect.
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        // One array pool goes to both the downsampler and the decoder; BitmapPoolAdapter keeps no
        // bitmaps, so each decode allocates a new one.
        LruArrayPool pool = new LruArrayPool();
        Downsampler downsampler = new Downsampler(Collections.singletonList(new DefaultImageHeaderParser()),
                RuntimeEnvironment.getApplication().getResources().getDisplayMetrics(), new BitmapPoolAdapter(), pool);

        // The empty braces make an anonymous subclass of the decoder; it gets the 8x8 target size
        // and default Options, and get() yields the bitmap from the returned resource.
        Bitmap decoded = new PhotoFragment.SafeBitmapDecoder(downsampler, pool) { }
                .decode(new ByteArrayInputStream(png.toByteArray()), 8, 8, new Options()).get();

        // The target size equals the source size, so the width stays 8.
        assertEquals(8, decoded.getWidth());
    }

    /** A shared photo leaves the app as a content uri of the app's provider, readable by its grant. */
    @Test
    @Config(application = DeviceApplication.class)
    public void sharedPhotoLeavesAsAContentUri() throws Exception {
        // getPhotoUrl gives a file path for session-1; three bytes are written there so the
        // read-back can count them.
        String path = new PhotoFileStorage(RuntimeEnvironment.getApplication()).getPhotoUrl(
                new AppointmentInfo.AppointmentInfoBuilder().setId("session-1").build());
        try (FileOutputStream out = new FileOutputStream(path)) {
            out.write(new byte[] {1, 2, 3});
        }
        PrescriptionPhoto photo = new PrescriptionPhoto();
        photo.setPath(path);
        // A made-up receiver registered for image/png ACTION_SEND, so the share has a target to
        // resolve to.
        ResolveInfo target = new ResolveInfo();
        target.activityInfo = new ActivityInfo();
        target.activityInfo.packageName = "com.mail.test";
        target.activityInfo.name = "com.mail.test.Send";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(Intent.ACTION_SEND).setType("image/png"), target);
        // A bare subclass of the app's BaseActivity gives the router a host activity to start
        // from.
        ShareHost host = Robolectric.buildActivity(ShareHost.class).setup().get();

        new PrescriptionShareRouter(host).openPhotoDetails(photo);

        // The send intent travels inside the started intent's EXTRA_INTENT, and the photo's uri is
        // its EXTRA_STREAM.
        Intent share = shadowOf(host).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        Uri uri = share.getParcelableExtra(Intent.EXTRA_STREAM);
        // A content uri, which another app can open only through the read grant checked next.
        assertEquals("content", uri.getScheme());
        assertTrue((share.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        // Reading through the resolver shows the provider maps the uri back to the three-byte
        // file.
        try (InputStream in = host.getContentResolver().openInputStream(uri)) {
            assertEquals(3, in.available());
        }
    }

    /**
     * Public and static, so Robolectric can create it by reflection as an activity.
     */
    public static class ShareHost extends BaseActivity { }

    /** Waits for the latch at most 30 s; an error on the worker fails the test at once, with its cause. */
    private void await(CountDownLatch latch) throws InterruptedException {
        // Polls in 10 ms steps for at most 3000 rounds, about 30 s, and stops early when the latch
        // opens or an error arrives.
        for (int i = 0; i < 3000 && error.get() == null && !latch.await(10, TimeUnit.MILLISECONDS); i++) { }
        // An error fails the test with its cause even when the latch also opened.
        if (error.get() != null) {
            throw new AssertionError(error.get());
        }
        // If the rounds ran out, the count is still 1 and this fails.
        assertEquals(0, latch.getCount());
    }

    /**
     * Base for the gallery's test view: every error callback records into the shared reference and
     * ends the wait, the rest do nothing, and the test supplies showPhotos.
     */
    private abstract class GalleryView implements PhotoGalleryView {
        @Override public void showError(Throwable ex) { error.compareAndSet(null, ex); }
        @Override public void showErrorWithRetryFunc(Throwable ex, Callback2 retry) { error.compareAndSet(null, ex); }
        @Override public void showMessage(String title, String message, Callback2 callback) { }
        @Override public void showProgress(boolean inProgress) { }
        @Override public void showMessage(String message, Callback2 callback) { }
        @Override public void showError(Throwable ex, Callback2 retry) { error.compareAndSet(null, ex); }
    }
}

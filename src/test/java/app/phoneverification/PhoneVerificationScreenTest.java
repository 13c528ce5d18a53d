/*
 * Tests the phone verification step in two ways. The first runs ProfileDataActivity under
 * Robolectric against a MockWebServer that answers only the confirm endpoint and seeds a signed-in
 * account row. It feeds a pending verification into the form's presenter and then drives the code
 * fragment: it checks the phone and title, types a code, submits it, and waits for the confirm
 * request body and for the activity to finish. The second builds PhoneVerificationPresenter by
 * hand with stub dependencies and trampoline schedulers, so a failing resend runs synchronously
 * and the recorded view calls show the progress switched off.
 */
package app.phoneverification;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.provider.Settings;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import domain.PhoneVerificationRepository;
import error.ErrorConsumerFactory;
import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import app.auth.storage2.AuthDatabaseHelper;
import app.profile2.ProfileEditFragment;
import app.tracking2.TrackerDispatcher;
import model.ProfileObserver;
import resources.ViewIds;
import ru.yandex.med.R;
import ru.yandex.med.auth.ui.profile.ProfileDataActivity;
import ru.yandex.med.auth.utils.constants.ProfileDataDescriptor;
import ru.yandex.med.network.ApiHost;
import testutil.CallRecorder;

/**
 * The profile form's phone step hands the verification to the code step: the code screen comes up
 * over the form in am_layout's container with the phone in its text, and the typed code is checked
 * against the verification's track id.
 */
@RunWith(RobolectricTestRunner.class)
public class PhoneVerificationScreenTest {

    /**
     * The dispatcher is set before start, because the activity's background calls may reach the
     * server at any time once it listens.
     */
    private final MockWebServer server = new MockWebServer();

    @After
    public void tearDown() throws Exception {
        // Clears the host override and the static hub, so later tests in the same JVM neither
        // reach a stopped server nor reuse this test's sign-in.
        System.clearProperty(ApiHost.PROPERTY);
        app.container.ServiceHub.instance = null; // the sign-in hub of this test's start
        server.shutdown();
    }

    @Test
    public void codeStepShowsThePhoneAndChecksTheCode() throws Exception {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // Only paths ending in the confirm endpoint get the success body; every other call
                // gets a 404 with an empty JSON object.
                return request.getPath().endsWith("/phone/verification/confirm")
                        ? new MockResponse().setBody("{\"status\":\"ok\",\"number\":{\"e164\":\"+79990001122\"}}")
                        : new MockResponse().setResponseCode(404).setBody("{}");
            }
        });
        server.start();
        // The host must be set before the activity is built, so the app's clients resolve this
        // server's URL.
        System.setProperty(ApiHost.PROPERTY, server.url("/").toString());
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "device-1");
        // The account of the sign-in that asks for the phone.
        SQLiteDatabase db = new AuthDatabaseHelper(RuntimeEnvironment.getApplication(), null).getWritableDatabase();
        ContentValues account = new ContentValues();
        account.put("accountId", "acc-1");
        account.put("currentAuthType", "full");
        db.insert("AuthData", null, account);
        db.close();
        ProfileDataDescriptor.Params params = new ProfileDataDescriptor.Params(2);
        params.setProfileFields(ProfileDataDescriptor.defaultFields);
        ProfileDataActivity activity = Robolectric.buildActivity(ProfileDataActivity.class,
                ProfileDataActivity.createIntent(Robolectric.buildActivity(android.app.Activity.class).get(), params)).setup().get();
        ProfileEditFragment form = (ProfileEditFragment) activity.getSupportFragmentManager().findFragmentById(R.id.lightcard_content);
        ProfileObserver verification = new ProfileObserver();
        verification.phone = "+79990001122";
        verification.verificationId = "track-7";
        // An epoch second 60 s ahead (a current time of 1,000,000 s gives 1,000,060), so the
        // resend countdown is still running when the code screen comes up.
        verification.retryAtSeconds = System.currentTimeMillis() / 1000 + 60;

        // Acts as if saving the phone answered with a pending verification; idling the looper then
        // runs the posted fragment transaction.
        form.presenter.onSaveResult(verification);
        ShadowLooper.idleMainLooper();

        Fragment shown = activity.getSupportFragmentManager().findFragmentById(R.id.container);
        assertTrue(String.valueOf(shown), shown instanceof PhoneVerificationFragment);
        PhoneVerificationFragment codeStep = (PhoneVerificationFragment) shown;
        // "999" is part of +79990001122, so this checks that the description carries the phone.
        assertTrue(codeStep.descriptionView.getText().toString().contains("999"));
        assertEquals(activity.getString(R.string.phone_verification_title), codeStep.toolbar.getTitle().toString());
        codeStep.codeEditText.setText("4821");
        codeStep.submitButton.performClick();
        RecordedRequest confirm = null;
        // Each poll waits up to 20 s and skips other calls the screen makes; the loop stops on the
        // confirm request or when a poll returns null, in which case confirm stays null and the
        // body read below throws.
        for (RecordedRequest request; (request = server.takeRequest(20, TimeUnit.SECONDS)) != null; ) {
            if (request.getPath().endsWith("/phone/verification/confirm")) {
                confirm = request;
                break;
            }
        }
        // A form-encoded body: the verification's track id first, then the typed code.
        assertEquals("track_id=track-7&code=4821", confirm.getBody().readUtf8());
        // Polls up to 200 times at 100 ms (about 20 s), idling the main looper each time so the
        // confirm response's callback can run on it and finish the activity.
        for (int i = 0; i < 200 && !activity.isFinishing(); i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aResendThatFailsHidesTheProgress() {
        PhoneVerificationPresenter presenter = new PhoneVerificationPresenter();
        presenter.phoneVerificationInteractor = new PhoneVerificationRepository() {
            public Observable<Long> observeRetryDelay(ProfileObserver response) { return Observable.never(); }
            public Maybe<String> observeDigits() { return Maybe.never(); }
            // Only requestProfile fails, and it fails at once, which is the path under test; the
            // other stubs never emit, so they add no view calls of their own.
            public Observable<ProfileObserver> requestProfile(String phone) { return Observable.error(new IOException("no network")); }
            public Completable requestPhoneVerification(String phone, String id, String code) { return Completable.never(); }
        };
        // The event bus records into a list that is never read; it exists here only because the
        // error handler is built from it.
        presenter.eventBus = CallRecorder.recorder(TrackerDispatcher.class, new ArrayList<>(), null);
        presenter.errorHandler = new ErrorConsumerFactory(presenter.eventBus);
        // Trampoline schedulers run both the subscription and the observation on the calling
        // thread, so resend has finished before the next line.
        presenter.ioScheduler = Schedulers.trampoline();
        presenter.uiScheduler = Schedulers.trampoline();
        ProfileObserver verification = new ProfileObserver();
        verification.phone = "+79990001122";
        presenter.setPhoneVerification(verification);
        // Each recorded entry is one view call, with the method name at index 0 and its arguments
        // after it, as the filter and assertion below read it.
        List<Object[]> view = new ArrayList<>();
        presenter.attachView(CallRecorder.recorder(PhoneVerificationView.class, view, null));

        presenter.resend();

        List<Object[]> progress = new ArrayList<>();
        view.stream().filter(call -> call[0].equals("showProgress")).forEach(progress::add);
        // Only the last showProgress call counts, since showProgress(true) may come before it; the
        // final state must be false.
        assertArrayEquals(new Object[]{"showProgress", false}, progress.get(progress.size() - 1));
    }
}

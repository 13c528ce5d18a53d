package garvavo.call;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.app.job.JobScheduler;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonObject;

import backend.Backend;
import io.reactivex.observers.TestObserver;

import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import app.call.core.CallManager;
import app.presentation.DoctorChatFragment;
import app.res3.IdResources;
import app.sdk.GarvavoSdk;
import ru.yandex.garvavo.core.entity.GarvavoService;
import ru.yandex.garvavo.core.entity.SessionMediaType;
import ru.yandex.garvavo.implementation.widget.CheckableButton;
import ru.yandex.garvavo.ui.main.GarvavoActivity;
import ru.yandex.garvavo.ui.push.call.DoctorCallActivity;
import ru.yandex.garvavo.ui.push.service.OpenedGarvavoSessionPollingService;
import ru.yandex.med.call.core.entity.CallStatus;
import ru.yandex.med.call.core.entity.CallType;
import ru.yandex.med.call.core.entity.ConnectionStatus;
import ru.yandex.med.call.core.entity.DisconnectionReason;
import ru.yandex.med.entity.garvavo.GarvavoTaxonomy;
import ru.yandex.med.implementation.push.MedicinePushMessagingService;
import ru.yandex.med.ui.garvavo.result.GarvavoResultActivity;
import ru.yandex.med.ui.main.MainActivity;

/**
 * A doctor calls the patient of a consultation: the chat of a new consultation (its session made by
 * the backend replacement) logs in to the calls service with the session's calls account. The call
 * push that the app's push service (created as the host creates it) receives reaches the open chat as an incoming call; answering it
 * connects the video call screen, whose microphone and camera buttons mute the patient (the muted
 * microphone button looks different) and stop the patient's video, and hanging up ends the call.
 * After the patient has left the consultation, the push rings on the doctor's call screen instead,
 * and accepting there connects the call; that consultation has no screen under it, and leaving it
 * finishes to the main screen, which shows its result.
 */
@RunWith(RobolectricTestRunner.class)
public class DoctorCallTest {
    private static Backend backend;

    /** The backend is there before the app starts. */
    @BeforeClass
    public static void startBackend() throws Exception {
        backend = Backend.start();
        System.setProperty("med.api.host", backend.url());
    }

    @AfterClass
    public static void stopBackend() throws Exception {
        System.clearProperty("med.api.host");
        backend.stop();
    }

    @Before
    public void setUp() {
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .setSystemFeature(PackageManager.FEATURE_CAMERA_ANY, true);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO, Manifest.permission.MODIFY_AUDIO_SETTINGS);
    }

    @Test
    public void aPushedCallIsAnsweredMutedAndHungUp() throws Exception {
        GarvavoActivity activity = openConsultation("patient-1").get();
        CallManager calls = GarvavoSdk.getInstance().getComponent().getCallManager();
        assertTrue(current(activity) instanceof DoctorChatFragment);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue("no error or no-internet dialog", dialog == null || !dialog.isShowing());

        Bundle push = new Bundle();
        push.putString("voximplant", "{\"callId\":\"call-1\",\"video\":true,\"headers\":{\"X-Doctor\":\"doctor-1\"}}");
        Robolectric.buildService(MedicinePushMessagingService.class).create().get().onMessageReceived(new RemoteMessage(push));
        idleUntil(() -> current(activity) instanceof ru.yandex.garvavo.ui.call.CallFragment);
        assertEquals(CallStatus.CALLING, calls.getCallInfo().getStatus());

        activity.findViewById(IdResources.firstButton).performClick();
        idleUntil(() -> current(activity) instanceof VideoFragment);
        VideoFragment video = (VideoFragment) current(activity);
        idleUntil(() -> video.localStream != null);
        assertEquals(CallStatus.CONNECTED, calls.getCallInfo().getStatus());
        assertEquals(View.VISIBLE, video.remoteRenderer.getVisibility());
        assertEquals(View.VISIBLE, video.localRenderer.getVisibility());

        CheckableButton microphone = video.microphoneButton;
        int microphoneOn = microphone.getCurrentTextColor();
        microphone.performClick();
        idleUntil(microphone::isChecked);
        assertFalse(calls.getCallInfo().isAudioEnabled());
        assertNotEquals("a muted microphone looks different", microphoneOn, microphone.getCurrentTextColor());

        video.cameraButton.performClick();
        idleUntil(() -> video.localRenderer.getVisibility() == View.GONE);
        assertFalse(calls.getCallInfo().isVideoEnabled());

        video.hangupButton.performClick();
        idleUntil(() -> calls.getCallInfo().getStatus() == CallStatus.DISCONNECTED);
        assertEquals(DisconnectionReason.HANGED_UP_SELF, calls.getCallInfo().getDisconnectionReason());
        idleUntil(() -> !(current(activity) instanceof VideoFragment));
    }

    @Test
    public void aCallPushedAfterLeavingTheConsultationRingsOnItsOwnScreen() throws Exception {
        ActivityController<GarvavoActivity> consultation = openConsultation("patient-2");
        List<JsonObject> sessions = backend.sessions();
        backend.markPaid(sessions.get(sessions.size() - 1).get("id").getAsString());
        consultation.pause().stop().destroy();
        // The chat marks the consultation left half a second after it stops, on a worker; under
        // load that can take longer, so the push waits for the mark instead of a fixed time.
        idleUntil(() -> !GarvavoSdk.getInstance().getComponent().getFlagStore().isFlag());

        Bundle push = new Bundle();
        push.putString("voximplant", "{\"callId\":\"call-2\",\"video\":true}");
        Robolectric.buildService(MedicinePushMessagingService.class).create().get().onMessageReceived(new RemoteMessage(push));
        CallManager calls = GarvavoSdk.getInstance().getComponent().getCallManager();
        idleUntil(() -> calls.getCallInfo() != null && calls.getCallInfo().getStatus() == CallStatus.CALLING);
        // The app queues its session poll from the push's answer, which reaches the main thread
        // apart from the call's state; the system runs the job.
        JobScheduler jobs = (JobScheduler) RuntimeEnvironment.getApplication().getSystemService(Context.JOB_SCHEDULER_SERVICE);
        idleUntil(() -> jobs.getPendingJob(13579) != null);
        Robolectric.buildService(OpenedGarvavoSessionPollingService.class).create().get().onHandleWork(new Intent());
        idleUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        DoctorCallActivity ringing = Robolectric.buildActivity(DoctorCallActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();

        ringing.acceptButton.performClick();
        idleUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        assertTrue(ringing.isFinishing());
        GarvavoActivity answered = Robolectric.buildActivity(GarvavoActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        idleUntil(() -> current(answered) instanceof VideoFragment);
        assertEquals(CallStatus.CONNECTED, calls.getCallInfo().getStatus());
        assertEquals(CallType.VIDEO, calls.getCallInfo().getCallType());

        // The consultation that the push opened has no screen under it: once left, it finishes to
        // the main screen, which shows its result.
        ((VideoFragment) current(answered)).hangupButton.performClick();
        idleUntil(() -> current(answered) instanceof DoctorChatFragment);
        answered.onBackPressed();
        idleUntil(answered::isFinishing);
        Intent main = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        MainActivity home = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        assertEquals(GarvavoResultActivity.class.getName(),
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * A new video consultation of the patient with the therapist, as the app's host opens it once it
     * is paid for; its chat logs in to the calls service.
     */
    private static ActivityController<GarvavoActivity> openConsultation(String patient) throws InterruptedException {
        GarvavoTaxonomy therapist = new GarvavoTaxonomy();
        therapist.setId("1");
        therapist.setCaption("Therapist");
        ActivityController<GarvavoActivity> controller = Robolectric.buildActivity(GarvavoActivity.class,
                new GarvavoSdk.Builder(RuntimeEnvironment.getApplication())
                        .setCallId(patient).setMediaType(SessionMediaType.VIDEO).setTaxonomy(therapist)
                        .setService(new GarvavoService.GarvavoServiceBuilder().setId("s2").setPrice(990.0).build())
                        .createIntent()).setup();
        TestObserver<ConnectionStatus> statuses =
                GarvavoSdk.getInstance().getComponent().getCallManager().connectionStatus().test();
        idleUntil(() -> statuses.values().contains(ConnectionStatus.LOGGED_IN));
        return controller;
    }

    private static void idleFor(int millis) throws InterruptedException {
        for (int i = 0; i < millis / 10; i++) {
            idle();
            Thread.sleep(10);
        }
    }

    private static Fragment current(GarvavoActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(IdResources.containerId);
    }

    /** Lets the main looper run, with its clock following the real one. */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
    }

    /** Runs the main looper until the condition holds (the calls client and the chat answer on their own threads). */
    private static void idleUntil(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 2000 && !condition.getAsBoolean(); i++) {
            idleFor(10);
        }
        idle();
        assertTrue(condition.getAsBoolean());
    }
}

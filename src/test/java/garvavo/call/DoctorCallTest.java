package garvavo.call;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.firebase.messaging.RemoteMessage;

import backend.Backend;
import io.reactivex.observers.TestObserver;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.call.core.CallManager;
import app.presentation.DoctorChatFragment;
import app.res3.IdResources;
import app.sdk.GarvavoSdk;
import ru.yandex.garvavo.core.entity.GarvavoService;
import ru.yandex.garvavo.core.entity.SessionMediaType;
import ru.yandex.garvavo.implementation.widget.CheckableButton;
import ru.yandex.garvavo.ui.main.GarvavoActivity;
import ru.yandex.med.call.core.entity.CallStatus;
import ru.yandex.med.call.core.entity.ConnectionStatus;
import ru.yandex.med.call.core.entity.DisconnectionReason;
import ru.yandex.med.entity.garvavo.GarvavoTaxonomy;
import ru.yandex.med.implementation.push.MedicinePushMessagingService;

/**
 * A doctor calls during a consultation: the chat of a new consultation (its session made by the
 * backend replacement) logs in to the calls service with the session's calls account; the call push
 * that the app's push service receives reaches the chat as an incoming call; answering it connects
 * the video call screen, whose microphone and camera buttons mute the patient and stop the
 * patient's video, and hanging up ends the call.
 */
@RunWith(RobolectricTestRunner.class)
public class DoctorCallTest {
    private static Backend backend;

    /** The backend and the device's id are there before the app is created, as on a device. */
    @BeforeClass
    public static void startBackend() throws Exception {
        backend = Backend.start();
        System.setProperty("med.api.host", backend.url());
        Settings.Secure.putString(null, Settings.Secure.ANDROID_ID, "5f3a9c1e7b2d4086");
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
        GarvavoTaxonomy therapist = new GarvavoTaxonomy();
        therapist.setId("1");
        therapist.setCaption("Therapist");
        GarvavoActivity activity = Robolectric.buildActivity(GarvavoActivity.class,
                new GarvavoSdk.Builder(RuntimeEnvironment.getApplication())
                        .setCallId("patient-1").setMediaType(SessionMediaType.VIDEO).setTaxonomy(therapist)
                        .setService(new GarvavoService.GarvavoServiceBuilder().setId("s2").setPrice(990.0).build())
                        .createIntent()).setup().get();
        CallManager calls = GarvavoSdk.getInstance().getComponent().getCallManager();
        TestObserver<ConnectionStatus> statuses = calls.connectionStatus().test();
        idleUntil(() -> statuses.values().contains(ConnectionStatus.LOGGED_IN));
        assertTrue(current(activity) instanceof DoctorChatFragment);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue("no error or no-internet dialog", dialog == null || !dialog.isShowing());

        Bundle push = new Bundle();
        push.putString("melbevex", "{\"callId\":\"call-1\",\"video\":true,\"headers\":{\"X-Doctor\":\"doctor-1\"}}");
        new MedicinePushMessagingService().onMessageReceived(new RemoteMessage(push));
        idleUntil(() -> current(activity) instanceof ru.yandex.garvavo.ui.call.CallFragment);
        assertEquals(CallStatus.CALLING, calls.getCredentials().getStatus());

        activity.findViewById(IdResources.firstButton).performClick();
        idleUntil(() -> current(activity) instanceof VideoFragment);
        VideoFragment video = (VideoFragment) current(activity);
        idleUntil(() -> video.localStream != null);
        assertEquals(CallStatus.CONNECTED, calls.getCredentials().getStatus());
        assertEquals(View.VISIBLE, video.remoteRenderer.getVisibility());
        assertEquals(View.VISIBLE, video.localRenderer.getVisibility());

        CheckableButton microphone = video.microphoneButton;
        microphone.performClick();
        idleUntil(microphone::isChecked);
        assertFalse(calls.getCredentials().isAudioEnabled());

        video.cameraButton.performClick();
        idleUntil(() -> video.localRenderer.getVisibility() == View.GONE);
        assertFalse(calls.getCredentials().isVideoEnabled());

        video.hangupButton.performClick();
        idleUntil(() -> calls.getCredentials().getStatus() == CallStatus.DISCONNECTED);
        assertEquals(DisconnectionReason.HANGED_UP_SELF, calls.getCredentials().getDisconnectionReason());
        idleUntil(() -> !(current(activity) instanceof VideoFragment));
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
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            idle();
            Thread.sleep(10);
        }
        idle();
        assertTrue(condition.getAsBoolean());
    }
}

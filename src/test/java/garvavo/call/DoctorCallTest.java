package garvavo.call;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.firebase.messaging.RemoteMessage;

import io.reactivex.observers.TestObserver;

import java.util.function.BooleanSupplier;

import backend.Homeserver;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.call.core.CallManager;
import app.presentation.DoctorChatFragment;
import app.res3.IdResources;
import app.sdk.GarvavoSdk;
import ru.yandex.garvavo.core.entity.ChatUser;
import ru.yandex.garvavo.core.entity.Patient;
import ru.yandex.garvavo.core.entity.Session;
import ru.yandex.garvavo.core.entity.SessionMediaType;
import ru.yandex.garvavo.core.entity.VideoUser;
import ru.yandex.garvavo.implementation.widget.CheckableButton;
import ru.yandex.garvavo.ui.main.GarvavoActivity;
import ru.yandex.med.R;
import ru.yandex.med.call.core.entity.CallStatus;
import ru.yandex.med.call.core.entity.ConnectionStatus;
import ru.yandex.med.call.core.entity.DisconnectionReason;
import ru.yandex.med.entity.garvavo.GarvavoTaxonomy;
import ru.yandex.med.implementation.push.MedicinePushMessagingService;

/**
 * A doctor calls during a consultation: the open chat logs in to the calls service; the call push
 * that the app's push service receives reaches the chat as an incoming call; answering it connects
 * the video call screen, whose microphone and camera buttons mute the patient and stop the
 * patient's video, and hanging up ends the call.
 */
@RunWith(RobolectricTestRunner.class)
public class DoctorCallTest {
    private final Homeserver homeserver = new Homeserver("example.org");
    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return request.getPath().startsWith("/_matrix/")
                        ? homeserver.dispatch(request)
                        : new MockResponse().setResponseCode(404).setBody("{}");
            }
        });
        server.start();
        System.setProperty("med.api.host", "http://127.0.0.1:" + server.getPort());
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                Settings.Secure.ANDROID_ID, "device-1");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .setSystemFeature(PackageManager.FEATURE_CAMERA_ANY, true);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO, Manifest.permission.MODIFY_AUDIO_SETTINGS);
    }

    @After
    public void tearDown() throws Exception {
        System.clearProperty("med.api.host");
        homeserver.shutdown();
        server.shutdown();
    }

    @Test
    public void aPushedCallIsAnsweredMutedAndHungUp() throws Exception {
        GarvavoActivity activity = Robolectric.buildActivity(GarvavoActivity.class,
                new GarvavoSdk.Builder(RuntimeEnvironment.getApplication())
                        .setSession(consultation()).setChatEnabled(true).createIntent()).setup().get();
        idle();
        activity.findViewById(R.id.reconnectYes).performClick();
        CallManager calls = GarvavoSdk.getInstance().getComponent().getCallManager();
        TestObserver<ConnectionStatus> statuses = calls.connectionStatus().test();
        idleUntil(() -> statuses.values().contains(ConnectionStatus.LOGGED_IN));
        DoctorChatFragment chat = shown(activity, DoctorChatFragment.class);
        assertTrue(chat.sessionAlertDialog == null || !chat.sessionAlertDialog.isShowing());

        Bundle push = new Bundle();
        push.putString("melbevex", "{\"callId\":\"call-1\",\"video\":true,\"headers\":{\"X-Session\":\"s1\"}}");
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

    /** An opened consultation: its chat room on the homeserver, and the patient's calls account. */
    private Session consultation() {
        String token = homeserver.addUser("@patient:example.org", "Patient");
        homeserver.addUser("@doctor:example.org", "Doctor");
        Session session = new Session();
        session.setId("s1");
        session.setRoomId(homeserver.createRoom("@doctor:example.org", "Consultation", "@patient:example.org"));
        session.setSessionMediaType(SessionMediaType.VIDEO);
        ChatUser chatUser = new ChatUser();
        chatUser.setChatServer(server.url("/").toString());
        chatUser.setUserId("@patient:example.org");
        chatUser.setUserToken(token);
        session.setChatUser(chatUser);
        Patient patient = new Patient();
        patient.setId("p1");
        session.setPatient(patient);
        VideoUser videoUser = new VideoUser();
        videoUser.setUserName("patient");
        videoUser.setUserEmail("patient@example.org");
        videoUser.setPassword("secret");
        session.setVideoUser(videoUser);
        GarvavoTaxonomy taxonomy = new GarvavoTaxonomy();
        taxonomy.setCaption("Therapist");
        session.setTaxonomy(taxonomy);
        return session;
    }

    private static Fragment current(GarvavoActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(IdResources.containerId);
    }

    private static <F extends Fragment> F shown(GarvavoActivity activity, Class<F> type) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        throw new AssertionError(type.getSimpleName() + " not shown");
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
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

/*
 * Starts GarvavoActivity from intents built with GarvavoSdk.Builder and checks which fragment sits
 * in the container. A LocalServer, started once for the class, answers the sessions list with an
 * ended s-6 and an active s-7. The paid test checks that the chat binds to s-7 and that no POST
 * creates a session. The last test calls DoctorChatFragment's waiting and progress methods and
 * advances the main looper's clock to check what shows.
 */
package ru.yandex.garvavo.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;
import java.util.Arrays;

import app.presentation.DoctorChatFragment;
import app.payment.WalletResult;
import app.res3.IdResources;
import app.sdk.GarvavoSdk;
import ru.yandex.garvavo.core.entity.GarvavoService;
import ru.yandex.garvavo.core.entity.Session;
import ru.yandex.garvavo.core.entity.SessionMediaType;
import ru.yandex.garvavo.ui.reconnect.ReconnectFragment;
import ru.yandex.med.entity.garvavo.GarvavoTaxonomy;
import testutil.DeviceApplication;
import testutil.LocalServer;
import testutil.Screens;

/**
 * The SDK host opens the session's first screen: an opened session asks to reconnect (the question,
 * the specialty and the answers show), a request
 * without a session opens the doctor's chat, on the session that was paid for when there is one;
 * the chat shows the search for a doctor, then the chat.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = DeviceApplication.class)
public class GarvavoActivityTest {
    /**
     * Path prefix shared by the answered GET and by the POST that the paid test expects never to
     * see.
     */
    private static final String SESSIONS = "/garvavo/lobby/api/v13.0/patients/";
    private static LocalServer server;

    @BeforeClass
    public static void start() {
        // s-7 is the id the paid test passes in its intent and expects the chat to hold.
        server = LocalServer.start().answer("GET " + SESSIONS + "sessions/", "{\"data\":[{\"type\":\"chat_sessions\",\"id\":\"s-6\","
                + "\"attributes\":{\"status\":\"ended\"}},{\"type\":\"chat_sessions\",\"id\":\"s-7\",\"attributes\":{\"status\":\"active\"}}],"
                + "\"included\":[]}");
    }

    @AfterClass
    public static void stop() throws Exception {
        server.stop();
    }

    @Test
    public void openedSessionShowsTheReconnectScreen() {
        Session session = new Session();
        GarvavoTaxonomy taxonomy = new GarvavoTaxonomy();
        taxonomy.setCaption("Therapist");
        session.setTaxonomy(taxonomy);
        // An intent that carries a session leads to the reconnect screen rather than the chat.
        Intent intent = new GarvavoSdk.Builder(RuntimeEnvironment.getApplication())
                .setSession(session).setChatEnabled(true).createIntent();

        GarvavoActivity activity = Robolectric.buildActivity(GarvavoActivity.class, intent).setup().get();
        // Runs the fragment transactions posted during setup before the container is read.
        ShadowLooper.idleMainLooper();

        Fragment shown = activity.getSupportFragmentManager().findFragmentById(IdResources.containerId);
        assertTrue(String.valueOf(shown), shown instanceof ReconnectFragment);
        // The list is compared in order, so the caption set on the taxonomy must come second,
        // after the question.
        assertEquals(Arrays.asList("Continue the consultation?", "Therapist", "Yes", "No"), Screens.texts(shown.getView()));
    }

    /**
     * A request with a call id, text media, a taxonomy and a free service, but no session.
     */
    private static GarvavoActivity openDoctorChat() {
        GarvavoTaxonomy taxonomy = new GarvavoTaxonomy();
        taxonomy.setCaption("Therapist");
        Intent intent = new GarvavoSdk.Builder(RuntimeEnvironment.getApplication())
                .setCallId("p1").setMediaType(SessionMediaType.TEXT).setTaxonomy(taxonomy)
                .setService(new GarvavoService.GarvavoServiceBuilder().setId("s1").setPrice(0.0).build())
                .createIntent();

        GarvavoActivity activity = Robolectric.buildActivity(GarvavoActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    @Test
    public void requestWithoutSessionShowsTheDoctorChat() {
        GarvavoActivity activity = openDoctorChat();

        Fragment shown = activity.getSupportFragmentManager().findFragmentById(IdResources.containerId);
        assertTrue(String.valueOf(shown), shown instanceof DoctorChatFragment);
    }

    @Test
    public void paidRequestOpensThePaidSession() {
        Intent intent = new GarvavoSdk.Builder(RuntimeEnvironment.getApplication())
                .setCallId("profile-1").setMediaType(SessionMediaType.TEXT).setUserInfo(new WalletResult.Success("s-7"))
                .setService(new GarvavoService.GarvavoServiceBuilder().setId("s1").setPrice(990.0).build())
                .createIntent();

        // There is no looper idle here; the wait below polls until the presenter holds its chat,
        // which loads asynchronously.
        GarvavoActivity activity = Robolectric.buildActivity(GarvavoActivity.class, intent).setup().get();
        DoctorChatFragment chat = (DoctorChatFragment) activity.getSupportFragmentManager().findFragmentById(IdResources.containerId);
        LocalServer.await(() -> chat.chatPresenter.chat != null);

        assertEquals("s-7", chat.chatPresenter.chat.getSession().getId());
        // No POST to the sessions path means the paid session was reused, not created.
        assertTrue(server.requests("POST " + SESSIONS).isEmpty());
    }

    @Test
    public void doctorChatShowsTheSearchThenTheChat() {
        GarvavoActivity activity = openDoctorChat();
        DoctorChatFragment chat = (DoctorChatFragment) activity.getSupportFragmentManager()
                .findFragmentById(IdResources.containerId);

        // While a doctor is being found: the search with the waiting time, no input.
        chat.showWaitingTime("5 min");
        // The text fades out and in again (a fade that restarted itself without end would never
        // let this second pass).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        TextView subtitle = activity.findViewById(IdResources.subtitle_text);
        assertEquals("5 min", subtitle.getText().toString());
        // Zero tolerance requires the fade to be fully back at opacity 1 once a second of looper
        // time has passed.
        assertEquals(1f, subtitle.getAlpha(), 0f);
        // isShown is true only when the view and all its ancestors are visible.
        assertTrue(activity.findViewById(IdResources.title_text).isShown());
        assertFalse(activity.findViewById(IdResources.message_input).isShown());

        // Then the chat: the input shows and the search's views go.
        chat.showCreateChatProgress(false);
        // Advances the clock again so the switch from the search to the chat has taken effect.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(activity.findViewById(IdResources.message_input).isShown());
        assertFalse(activity.findViewById(IdResources.title_text).isShown());
    }
}

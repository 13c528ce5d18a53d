package ru.yandex.garvavo.ui.main;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import app.presentation.DoctorChatFragment;
import app.res3.IdResources;
import app.sdk.GarvavoSdk;
import ru.yandex.garvavo.core.entity.GarvavoService;
import ru.yandex.garvavo.core.entity.Session;
import ru.yandex.garvavo.core.entity.SessionMediaType;
import ru.yandex.garvavo.ui.reconnect.ReconnectFragment;
import ru.yandex.med.entity.garvavo.GarvavoTaxonomy;

/**
 * The SDK host opens the session's first screen: an opened session asks to reconnect, a request
 * without a session opens the doctor's chat.
 */
@RunWith(RobolectricTestRunner.class)
public class GarvavoActivityTest {

    @Test
    public void openedSessionShowsTheReconnectScreen() {
        Session session = new Session();
        GarvavoTaxonomy taxonomy = new GarvavoTaxonomy();
        taxonomy.setCaption("Therapist");
        session.setTaxonomy(taxonomy);
        Intent intent = new GarvavoSdk.Builder(RuntimeEnvironment.getApplication())
                .setSession(session).setChatEnabled(true).createIntent();

        GarvavoActivity activity = Robolectric.buildActivity(GarvavoActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();

        Fragment shown = activity.getSupportFragmentManager().findFragmentById(IdResources.containerId);
        assertTrue(String.valueOf(shown), shown instanceof ReconnectFragment);
    }

    @Test
    public void requestWithoutSessionShowsTheDoctorChat() {
        GarvavoTaxonomy taxonomy = new GarvavoTaxonomy();
        taxonomy.setCaption("Therapist");
        Intent intent = new GarvavoSdk.Builder(RuntimeEnvironment.getApplication())
                .setCallId("p1").setMediaType(SessionMediaType.TEXT).setTaxonomy(taxonomy)
                .setService(new GarvavoService.GarvavoServiceBuilder().setId("s1").setPrice(0.0).build())
                .createIntent();

        GarvavoActivity activity = Robolectric.buildActivity(GarvavoActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();

        Fragment shown = activity.getSupportFragmentManager().findFragmentById(IdResources.containerId);
        assertTrue(String.valueOf(shown), shown instanceof DoctorChatFragment);
    }
}

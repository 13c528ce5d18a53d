package ru.yandex.med.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import app.presentation.DoctorChatFragment;
import app.res3.IdResources;
import backend.Backend;
import ru.yandex.garvavo.ui.main.GarvavoActivity;
import ru.yandex.med.network.ApiHost;
import testutil.DeviceApplication;
import testutil.LocalServer;
import testutil.Screens;

/**
 * A booked appointment's Chat on the home tab, against the backend replacement, opens the chat of
 * the appointment's session, not the reconnect question.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = DeviceApplication.class, qualifiers = "h1200dp")
public class AppointmentChatTest {

    private static Backend backend;

    @BeforeClass
    public static void startTheBackend() throws Exception {
        backend = Backend.start();
        System.setProperty(ApiHost.PROPERTY, backend.url());
    }

    @AfterClass
    public static void stopTheBackend() throws Exception {
        System.clearProperty(ApiHost.PROPERTY);
        backend.stop();
    }

    @Test
    public void anAppointmentsChatOpensItsChat() throws Exception {
        Screens.signIn();
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).setup().visible();
        MainActivity main = home.get();
        BookingTest.book(main);
        home.pause().stop().restart().start().resume();

        Screens.tap(main, "Chat");
        GarvavoActivity consultation = Screens.open(Screens.nextStarted(main, GarvavoActivity.class));

        Fragment shown = consultation.getSupportFragmentManager().findFragmentById(IdResources.containerId);
        assertTrue(String.valueOf(shown), shown instanceof DoctorChatFragment);
        DoctorChatFragment chat = (DoctorChatFragment) shown;
        LocalServer.await(() -> chat.chatPresenter.chat != null);
        assertEquals(backend.sessions().get(0).get("id").getAsString(), chat.chatPresenter.chat.getSession().getId());
    }
}

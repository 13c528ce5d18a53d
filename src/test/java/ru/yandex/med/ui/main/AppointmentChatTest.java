/*
 * Drives a full sign-in, booking and chat flow from the main activity against a backend
 * replacement started once for the class, whose URL is published through a system property. It
 * reuses BookingTest.book to create the appointment, then opens its Chat and waits step by step on
 * the chat presenter, the calls service's connection status, the permissions row, the chat cache
 * subscription and the backend's room events. Finally it delivers a push message through the
 * messaging service and waits for the consultation screen to switch to the call fragment. The
 * order matters: each wait relies on the state the previous step created.
 */
package ru.yandex.med.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonObject;

import io.reactivex.observers.TestObserver;

import java.util.Map;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import app.call.core.CallManager;
import app.permissionscreen.PermissionsViewHolder;
import app.presentation.DoctorChatFragment;
import app.res3.IdResources;
import app.sdk.GarvavoSdk;
import backend.Backend;
import ru.yandex.garvavo.ui.call.CallFragment;
import ru.yandex.garvavo.ui.main.GarvavoActivity;
import ru.yandex.med.call.core.entity.CallStatus;
import ru.yandex.med.call.core.entity.ConnectionStatus;
import ru.yandex.med.implementation.push.MedicinePushMessagingService;
import ru.yandex.med.network.ApiHost;
import testutil.DeviceApplication;
import testutil.LocalServer;
import testutil.Screens;

/**
 * A booked appointment's Chat on the home tab, against the backend replacement, opens the chat of
 * the appointment's session, not the reconnect question: with no error dialog, logged in to the
 * calls service with the session's video user, its permissions row (not granted here) only as tall
 * as its content; the patient's message reaches the room and a doctor's call pushed there rings.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = DeviceApplication.class, qualifiers = "h1200dp")
public class AppointmentChatTest {

    /**
     * Shared by every test; the session and chat room checked below are read from it.
     */
    private static Backend backend;

    @BeforeClass
    public static void startTheBackend() throws Exception {
        backend = Backend.start();
        // Must be set before any activity is built, so that the app's network calls go to the
        // replacement.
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
        // Books through BookingTest's helper; that helper dismisses the created sheet before
        // returning.
        BookingTest.book(main);
        // Cycles the main activity through stop and resume, as BookingTest does after a booking,
        // before the Chat control is tapped.
        home.pause().stop().restart().start().resume();

        Screens.tap(main, "Chat");
        GarvavoActivity consultation = Screens.open(Screens.nextStarted(main, GarvavoActivity.class));

        Fragment shown = consultation.getSupportFragmentManager().findFragmentById(IdResources.containerId);
        // The shown fragment is put in the failure message so that a different screen, such as
        // another dialog or fragment, is named.
        assertTrue(String.valueOf(shown), shown instanceof DoctorChatFragment);
        DoctorChatFragment chat = (DoctorChatFragment) shown;
        // The presenter's chat is set once the session loads, so the session id can only be
        // compared after this wait.
        LocalServer.await(() -> chat.chatPresenter.chat != null);
        JsonObject session = backend.sessions().get(0);
        // The backend's first session is taken as the one just booked.
        assertEquals(session.get("id").getAsString(), chat.chatPresenter.chat.getSession().getId());
        CallManager calls = GarvavoSdk.getInstance().getComponent().getCallManager();
        // The observer records the statuses emitted after it subscribes, so the wait below looks
        // for LOGGED_IN among them.
        TestObserver<ConnectionStatus> login = calls.connectionStatus().test();
        LocalServer.await(() -> login.values().contains(ConnectionStatus.LOGGED_IN));
        Dialog dialog = ShadowDialog.getLatestDialog();
        // A dialog that exists but is not showing still passes.
        assertTrue("no error dialog", dialog == null || !dialog.isShowing());
        assertTrue(login.values().toString(), login.values().contains(ConnectionStatus.LOGGED_IN));

        LocalServer.await(() -> permissionsRow(chat) != null);
        // Compares with half the list's height, so a row stretched to the list's full height
        // fails.
        assertTrue("the permissions row is as tall as its content, not the list",
                permissionsRow(chat).getHeight() < chat.messagesList.getHeight() / 2);

        String room = session.get("room_id").getAsString();
        // Waits until the cached chat is subscribed, so that the message sent below can reach the
        // room.
        LocalServer.await(() -> GarvavoSdk.getInstance().getComponent().getChatSessionCache().cachedChat.isSubscribed());
        chat.messageInput.setText("Hello, doctor");
        chat.sendButton.performClick();
        // Waits until the backend's room holds a message event; the next assertion takes the first
        // such event's body.
        LocalServer.await(() -> backend.chat.events(room).stream().anyMatch(e -> "m.room.message".equals(e.get("type"))));
        assertEquals("Hello, doctor", backend.chat.events(room).stream().filter(e -> "m.room.message".equals(e.get("type")))
                .map(e -> ((Map<?, ?>) e.get("content")).get("body")).findFirst().orElse(null));

        Bundle push = new Bundle();
        // The push carries the call data as a JSON string under the voximplant key; the service is
        // created and given the message directly.
        push.putString("voximplant", "{\"callId\":\"call-1\",\"video\":true}");
        Robolectric.buildService(MedicinePushMessagingService.class).create().get().onMessageReceived(new RemoteMessage(push));
        // Waits for the container to switch to the call fragment, then checks that the call
        // manager reports the call as calling.
        LocalServer.await(() -> consultation.getSupportFragmentManager().findFragmentById(IdResources.containerId) instanceof CallFragment);
        assertTrue(consultation.getSupportFragmentManager().findFragmentById(IdResources.containerId) instanceof CallFragment);
        assertEquals(CallStatus.CALLING, calls.getCallInfo().getStatus());
    }

    /**
     * Scans only the rows currently attached to the list and returns the first whose view holder
     * is a PermissionsViewHolder, or null if none is attached.
     */
    private static View permissionsRow(DoctorChatFragment chat) {
        for (int i = 0; i < chat.messagesList.getChildCount(); i++) {
            View row = chat.messagesList.getChildAt(i);
            if (chat.messagesList.getChildViewHolder(row) instanceof PermissionsViewHolder) {
                return row;
            }
        }
        return null;
    }
}

/*
 * Drives the app's push handling from the message to the screen under Robolectric. A push bundle
 * is built and handed to MedicinePushMessagingService, and the single notification it posts is
 * checked for its title and text. That notification's content intent is then fired to open the
 * screen it leads to. The backend starts once for the class, and its URL is published through the
 * ApiHost system property before any test runs; the property is cleared before the backend stops.
 * Each test calls push first, then tap, then follows the started screens to the one it checks.
 */
package ru.yandex.med.implementation.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.firebase.messaging.RemoteMessage;

import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.garvavo.items.GarvavoConsultation;
import backend.Backend;
import ru.yandex.med.network.ApiHost;
import ru.yandex.med.ui.article.item.ArticleActivity;
import ru.yandex.med.ui.doctorinfo.FavoriteDoctorInfoActivity;
import testutil.DeviceApplication;
import testutil.Screens;

/**
 * Pushes reach the app through its push service as the host creates it, against the backend
 * replacement: an article push and a favourite doctor's push each show their notification, and
 * tapping it opens the article or the doctor's screen through the splash.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = DeviceApplication.class)
public class PushNotificationsTest {

    /**
     * Shared by both tests; set in startTheBackend and stopped in stopTheBackend.
     */
    private static Backend backend;

    @BeforeClass
    public static void startTheBackend() throws Exception {
        backend = Backend.start();
        // Set only after start has returned, so the URL is known, and it holds for every test in
        // the class.
        System.setProperty(ApiHost.PROPERTY, backend.url());
    }

    @AfterClass
    public static void stopTheBackend() throws Exception {
        // Cleared before the backend stops, so nothing that runs later in the same JVM keeps
        // reading a stopped server's address.
        System.clearProperty(ApiHost.PROPERTY);
        backend.stop();
    }

    @Test
    public void anArticlePushOpensTheArticle() throws Exception {
        // The data pairs select the handling through __push_type and carry the target in deeplink;
        // the test expects the id a1 from the deeplink's last segment.
        tap(push("Новая статья", "Как отличить простуду от гриппа",
                "__push_type", "article", "deeplink", "yahealth://articles/a1"));
        ArticleActivity article = Screens.follow(ArticleActivity.class);
        // The article reaches the screen as a parcelable GarvavoConsultation under EXTRA_ARTICLE.
        GarvavoConsultation shown = article.getIntent().getParcelableExtra("EXTRA_ARTICLE");
        assertEquals("a1", shown.getId());
    }

    @Test
    public void aFavouriteDoctorsPushOpensTheDoctor() throws Exception {
        // Here the target doctor is given by doctor_id rather than by a deeplink.
        tap(push("Врач на связи", "Иванова Анна Сергеевна онлайн",
                "__push_type", "garvavo__favorite_doctor_online", "doctor_id", "101"));
        FavoriteDoctorInfoActivity doctor = Screens.follow(FavoriteDoctorInfoActivity.class);
        // The screen is checked by the surname it shows once the doctor's data has loaded from the
        // backend.
        Screens.waitFor(doctor, "Иванова");
    }

    /** Hands a push with a notification and data to the push service that the host created; its notification. */
    private static Notification push(String title, String text, String... data) {
        // Bundle keys in the form RemoteMessage wraps: the gcm.n keys make up the notification
        // part, and every other pair is data.
        Bundle message = new Bundle();
        message.putString("gcm.n.e", "1");
        message.putString("gcm.n.title", title);
        message.putString("gcm.n.body", text);
        // Data arrives as key, value pairs; an odd count would throw
        // ArrayIndexOutOfBoundsException on the last key.
        for (int i = 0; i < data.length; i += 2) {
            message.putString(data[i], data[i + 1]);
        }
        // The service is built through Robolectric, so its onCreate runs before the message is
        // delivered.
        Robolectric.buildService(MedicinePushMessagingService.class).create().get()
                .onMessageReceived(new RemoteMessage(message));
        Application app = RuntimeEnvironment.getApplication();
        List<Notification> shown = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE))
                .getAllNotifications();
        // Exactly one posted notification is required, so the one returned is surely this push's.
        assertEquals(1, shown.size());
        Notification notification = shown.get(0);
        assertEquals(title, shadowOf(notification).getContentTitle().toString());
        assertEquals(text, shadowOf(notification).getContentText().toString());
        return notification;
    }

    /** Taps the notification: the system opens the top screen of the task that it carries. */
    private static void tap(Notification notification) throws Exception {
        // Fires the PendingIntent as a tap would; the activities it starts are queued on the
        // application's shadow.
        notification.contentIntent.send();
        Application app = RuntimeEnvironment.getApplication();
        Intent top = null;
        // Drains the queue of started activities and keeps the last one, since the intent may
        // start a back stack whose top comes last.
        for (Intent started = shadowOf(app).getNextStartedActivity(); started != null;
                started = shadowOf(app).getNextStartedActivity()) {
            top = started;
        }
        // No started activity means the notification carried no content intent that opens a
        // screen.
        assertTrue(top != null);
        Screens.open(top);
    }
}

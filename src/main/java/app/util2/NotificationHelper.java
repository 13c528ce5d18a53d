/*
 * Posts app notifications on one channel whose id comes from a string resource, and clears them.
 * showNotificationWithPriority first makes sure the channel exists on Android O and later. It then
 * builds a big-text notification whose tap opens the given intent through a TaskStackBuilder set
 * up with MainActivity's parent stack. The notification is posted under a random id, which is also
 * the pending intent's request code. cancelAllNotifications uses the application context instead
 * of taking one as an argument.
 */
package app.util2;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;

import java.util.Random;

import app.res.R;

import app.sdk2.SdkVersionHelper;

import error.PendingIntents;

import ru.yandex.med.implementation.MedicineApplication;
import ru.yandex.med.ui.main.MainActivity;

public class NotificationHelper {

    /**
     * Clears every notification this app has posted, whichever code posted it.
     */
    public static void cancelAllNotifications() {
        ((NotificationManager) MedicineApplication
                .getAppContext()
                .getSystemService(Context.NOTIFICATION_SERVICE))
                .cancelAll();
    }

    @SuppressLint("NewApi")
    public static void ensureChannel(Context context) {
        // Notification channels exist only from API 26 (O). Below that, the channel id given to
        // the builder is ignored and nothing needs creating.
        if (SdkVersionHelper.isSdkVersionBelow(Build.VERSION_CODES.O)) {
            return;
        }

        String id = context.getString(R.string.notification_channel_id);
        NotificationManager notificationManager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // The channel is created only when missing. After that, the system and the user's settings
        // own its importance, so changing IMPORTANCE_HIGH here does not affect devices that
        // already have the channel.
        if (notificationManager != null && notificationManager.getNotificationChannel(id) == null) {
            NoOp.noop();
            NotificationChannel channel =
                    new NotificationChannel(
                            id,
                            context.getString(R.string.notification_channel_name),
                            NotificationManager.IMPORTANCE_HIGH);
            notificationManager.createNotificationChannel(channel);
        }
    }

    public static PendingIntent createContentIntent(Context context, Intent contentIntent, int requestCode) {
        androidx.core.app.TaskStackBuilder taskStackBuilder = androidx.core.app.TaskStackBuilder.create(context);
        taskStackBuilder.addParentStack(MainActivity.class);
        taskStackBuilder.addNextIntent(contentIntent);
        // Each notification's own request code keeps its pending intent apart from the others'.
        return PendingIntents.getImmutableActivityCompat(taskStackBuilder, requestCode, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    public static void showNotification(Context context, String title, String body, Intent contentIntent) {
        showNotificationWithPriority(context, title, body, contentIntent, false);
    }

    public static void showNotificationWithPriority(Context context,
                                                    String title,
                                                    String body,
                                                    Intent contentIntent,
                                                    boolean highPriority) {
        // Runs before the builder so the channel id it receives names an existing channel. On O
        // and later, a notification posted to a missing channel is not shown.
        ensureChannel(context);

        String channelId = context.getString(R.string.notification_channel_id);
        // setPriority only has effect below Android O; from O on, the channel importance decides
        // how the notification appears. DEFAULT_ALL asks for the default sound, vibration and
        // lights, and auto-cancel removes the notification once it is tapped.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId)
                .setLargeIcon((Bitmap) null)
                .setSmallIcon(R.drawable.notification_icon)
                .setColor(ContextCompat.getColor(context, R.color.brand_yellow))
                .setContentTitle(title)
                .setContentText(body)
                .setPriority(highPriority ? Notification.PRIORITY_HIGH : Notification.PRIORITY_DEFAULT)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(body))
                .setDefaults(Notification.DEFAULT_ALL)
                .setAutoCancel(true);
        // A random id keeps new notifications from replacing earlier ones, so each one stays
        // visible separately, and opens its own content.
        int id = new Random().nextInt(Integer.MAX_VALUE);
        builder.setContentIntent(createContentIntent(context, contentIntent, id));
        NotificationManager notifManager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // The id is drawn from 0 to Integer.MAX_VALUE - 1. Two notifications share an id only by
        // chance, and in that case the later one replaces the earlier.
        notifManager.notify(id, builder.build());
    }
}

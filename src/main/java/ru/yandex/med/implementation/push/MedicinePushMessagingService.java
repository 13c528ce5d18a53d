/*
 * Firebase messaging service that turns incoming pushes and token refreshes into app actions. On
 * each message it logs the message, injects its presenters and forwards the message to AppMetrica.
 * It then hands a Header2 and Payload to the push presenter. The service also acts as the
 * presenter's PushMessageListener: onMessage and onAckMessage show a notification whose tap opens
 * the splash screen, which carries a PendingIntent for the main screen. On a new token it updates
 * AppsFlyer and the token registrar.
 */
package ru.yandex.med.implementation.push;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;

import app.log.Logger2;
import app.log.Logs;
import app.message.Header2;
import app.message.Payload;
import app.push.InstanceIdPresenter;
import app.push.PushMessageListener;
import app.push.PushMessagingPresenter;
import app.util2.NotificationHelper;

import com.appsflyer.AppsFlyerLib;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import error.PendingIntents;

import io.appmetrica.analytics.push.provider.firebase.AppMetricaMessagingService;

import java.util.Map;

import ru.yandex.med.implementation.MedicineApplication;
import ru.yandex.med.ui.main.MainActivity;
import ru.yandex.med.ui.splash.SplashActivity;

public class MedicinePushMessagingService extends FirebaseMessagingService implements PushMessageListener {

    /**
     * One static logger is shared by every instance of the service.
     */
    public static final Logger2 logger = Logs.createLogger("MedicinePushMessagingService");

    /**
     * Both presenter fields stay null until injectDependencies runs. Each callback that uses them
     * injects first.
     */
    public PushMessagingPresenter pushProcessor;
    public InstanceIdPresenter tokenRegistrar;

    @Override
    public void onMessage(final Header2 notification, final Payload data) {
        // notification must be non-null. The payload is turned into extras on the tap intent.
        NotificationHelper.showNotification(getApplicationContext(), notification.getName(), notification.getValue(),
                buildDataIntent(data));
    }

    @Override
    public void onAckMessage(final Header2 notification) {
        // This uses the default intent, which carries no payload extras.
        NotificationHelper.showNotification(getApplicationContext(), notification.getName(), notification.getValue(),
                buildDefaultIntent());
    }

    /**
     * Returns null when the message has no notification block, as happens with data-only pushes.
     */
    public final Header2 toPushNotification(final RemoteMessage.Notification notification) {
        return notification != null
                ? new Header2(notification.getTitle(), notification.getBody())
                : null;
    }

    public final Payload toPushData(final Map<String, String> values) {
        // Returns null for a null map. Otherwise the map is wrapped as the payload.
        return values != null ? new Payload(values) : null;
    }

    public final Intent buildDataIntent(final Payload data) {
        final Context context = getApplicationContext();
        // The request code here differs from buildDefaultIntent's. Without that,
        // FLAG_CANCEL_CURRENT would let one main-screen PendingIntent cancel and replace the
        // other. FLAG_ONE_SHOT allows each PendingIntent to be sent only once.
        Intent intent = SplashActivity.createIntent(
                context,
                PendingIntents.getImmutableActivity(
                        context,
                        1005,
                        MainActivity.createIntent(context),
                        PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_CANCEL_CURRENT
                )
        );
        // data must be non-null. Each payload entry becomes a string extra on the splash intent
        // under the same key.
        for (Map.Entry<String, String> entry : data.getValues().entrySet()) {
            intent.putExtra(entry.getKey(), entry.getValue());
        }
        return intent;
    }

    public final Intent buildDefaultIntent() {
        final Context context = getApplicationContext();
        return SplashActivity.createIntent(
                context,
                PendingIntents.getImmutableActivity(
                        context,
                        1006,
                        MainActivity.createIntent(context),
                        PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_CANCEL_CURRENT
                )
        );
    }

    /**
     * Builds a new push component with this service as its channel and fills pushProcessor and
     * tokenRegistrar. It runs on every message and every token refresh, not once.
     */
    public final void injectDependencies() {
        MedicineApplication.getComponentInstance()
                .getMedicinePushBuilder()
                .setChannel(this)
                .build()
                .injectPushService(this);
    }

    /**
     * Called when message is received.
     *
     * @param remoteMessage Object representing the message received from Firebase Cloud Messaging.
     */
    @Override
    public void onMessageReceived(@NonNull final RemoteMessage remoteMessage) {
        // The superclass handler runs before the app's own handling.
        super.onMessageReceived(remoteMessage);
        final Map<String, String> data = remoteMessage.getData();
        final RemoteMessage.Notification notification = remoteMessage.getNotification();
        logger.debugFormat("Push received: from = %1$s, notification = %2$s, data = %3$s",
                remoteMessage.getFrom(), notification, data);
        // Injection has to come before the pushProcessor call below, or that field would still be
        // null.
        injectDependencies();
        // A new AppMetrica messaging service instance is created for each message so the analytics
        // SDK also sees it.
        new AppMetricaMessagingService().processPush(this, remoteMessage);
        // Either argument may be null, for a message without a notification or without data.
        pushProcessor.onPush(toPushNotification(notification), toPushData(data));
    }

    @Override
    public void onNewToken(final String token) {
        super.onNewToken(token);
        logger.debugValue("Firebase Instance ID refreshed, new value = %s", token);
        injectDependencies();
        // The new token goes to AppsFlyer for uninstall tracking before it is registered through
        // tokenRegistrar.
        AppsFlyerLib.getInstance().updateServerUninstallToken(getApplicationContext(), token);
        tokenRegistrar.updatePushToken(token);
    }
}

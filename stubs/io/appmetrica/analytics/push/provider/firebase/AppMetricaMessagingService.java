/*
 * Stand-in for the AppMetrica push SDK's Firebase provider (io.appmetrica.analytics.push), which is
 * not rebuilt here: a push handed to it is not tracked or shown; the app shows its own.
 */
package io.appmetrica.analytics.push.provider.firebase;

import android.content.Context;

import com.google.firebase.messaging.RemoteMessage;

public class AppMetricaMessagingService {

    public void processPush(Context context, RemoteMessage message) {
    }
}

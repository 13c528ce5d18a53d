/*
 * Accepts broadcasts and does nothing with them, because onReceive has an empty body.
 */
package ru.yandex.med.implementation.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class YandexMetricaPushReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(final Context context, final Intent intent) {
    }
}

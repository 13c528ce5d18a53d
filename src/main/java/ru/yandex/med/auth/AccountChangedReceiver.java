/*
 * Broadcast receiver whose onReceive does nothing, so any broadcast delivered to it is ignored.
 */
package ru.yandex.med.auth;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class AccountChangedReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        //dummy class
    }
}

/*
 * Posts a dismiss runnable on the main thread at a fixed time after creation, measured on the
 * elapsed-realtime clock, and ties it to the lifecycle of the given activity. The constructor
 * registers the helper as an observer. Each start posts the runnable for whatever time remains,
 * and each stop removes it, so the dismissal fires only while the activity is started, although
 * the countdown keeps running while it is stopped.
 */
package com.yandex.passport.internal.ui.autologin;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.yandex.passport.core.ui.autologin.DismissRunnable;

import kotlin.jvm.functions.Function0;

/**
 * Helper that dismisses activity after a specific time.
 */
public class DismissHelper implements LifecycleObserver {
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Runnable dismissRunnable = new DismissRunnable(this);
    public final Function0 onDismiss;
    public final long timeoutMillis;
    /**
     * Creation moment in elapsedRealtime milliseconds; the timeout counts from this value.
     */
    public long createTime;

    /**
     * @param activity   attached activity.
     * @param savedState saved instance state bundle.
     * @param onDismiss  called after dismiss timeout expired.
     */
    public DismissHelper(AppCompatActivity activity, Bundle savedState, Function0 onDismiss, long timeoutMillis) {
        this.onDismiss = onDismiss;
        this.timeoutMillis = timeoutMillis;
        if (savedState == null) {
            createTime = SystemClock.elapsedRealtime();
        } else {
            // Restores the first creation time from "create_time" so recreation does not restart
            // the countdown; the current time is used if the key is absent.
            createTime = savedState.getLong("create_time", SystemClock.elapsedRealtime());
        }
        activity.getLifecycle().addObserver(this);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onPause() {
        // Removes a pending dismiss while the activity is stopped.
        handler.removeCallbacks(dismissRunnable);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onResume() {
        long alreadyElapsedMillis = SystemClock.elapsedRealtime() - createTime;
        long restDelayMillis = timeoutMillis - alreadyElapsedMillis;
        // For example, with a timeout of 5000 and 3000 already elapsed, the delay is 2000; once
        // the timeout has passed, the delay is negative and the handler runs the runnable as soon
        // as possible.
        handler.postDelayed(dismissRunnable, restDelayMillis);
    }
}

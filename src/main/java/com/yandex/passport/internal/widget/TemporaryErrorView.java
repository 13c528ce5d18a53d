/*
 * An error banner on a red background that hides itself 3 seconds after the latest message. A
 * single main-looper handler holds at most one pending hide, and each new message or manual hide
 * cancels it.
 */
package com.yandex.passport.internal.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;

import androidx.core.content.ContextCompat;

import ru.yandex.med.R;

/**
 * A view for displaying a temporary error message.
 */
public final class TemporaryErrorView extends ErrorView {

    public final Runnable hideRunnable = () -> hide();

    public final Handler handler = new Handler(Looper.getMainLooper());

    public TemporaryErrorView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        setBackgroundColor(ContextCompat.getColor(context, R.color.passport_red));
    }

    @Override
    public void showMessage(String message) {
        // Restarting the timer keeps each message visible for 3000 ms after the most recent call.
        handler.removeCallbacks(hideRunnable);
        handler.postDelayed(hideRunnable, 3000);
        super.showMessage(message);
    }

    @Override
    public void hide() {
        // Cancelling here stops an earlier timer from firing hide again later.
        handler.removeCallbacks(hideRunnable);
        super.hide();
    }
}

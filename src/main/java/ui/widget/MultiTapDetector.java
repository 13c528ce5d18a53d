/*
 * Counts taps on one view and calls the listener when 15 taps arrive with each gap under 600 ms.
 * Each tap below the threshold moves resetRunnable 600 ms later on the handler, so a pause lets
 * the count fall back to zero. Builder requires both a listener and a view, and attach or attachTo
 * must be called before taps are counted.
 */
package ui.widget;

import android.os.Handler;
import android.view.View;

import androidx.annotation.NonNull;

import checks.Preconditions;

/**
 * Helps to handle a large number of taps on some view withing period of time
 */
public class MultiTapDetector {

    /**
     * The no-argument Handler binds to the looper of the thread that builds the detector, so that
     * thread needs a looper.
     */
    public final Handler handler = new Handler();
    public final OnActivatedListener listener;
    public final View view;
    public int clickCount;

    public final Runnable resetRunnable = this::resetCount;


    public MultiTapDetector(final Builder builder) {
        listener = Builder.getListener(builder);
        view = Builder.getView(builder);
    }

    public void attach() {
        attachTo(view);
    }

    public final void attachTo(@NonNull View view) {
        // Replaces any click listener already set on the view.
        view.setOnClickListener(v -> onTap(v));
    }

    public final void onTap(final View v) {
        clickCount++;
        // Example: taps 1 to 14 each push the reset 600 ms further out, and tap 15 fires the
        // listener and restarts at 0; the reset already queued by tap 14 still runs later and sets
        // the count to zero.
        if (clickCount >= 15) {
            clickCount = 0;
            listener.onActivated();
        } else {
            handler.removeCallbacks(resetRunnable);
            handler.postDelayed(resetRunnable, 600L);
        }
    }

    public final void resetCount() {
        clickCount = 0;
    }

    public static Builder builder() {
        return new Builder();
    }

    public interface OnActivatedListener {
        void onActivated();
    }

    public static final class Builder {
        public OnActivatedListener listener;
        public View view;

        public Builder() {
        }

        public static OnActivatedListener getListener(final Builder builder) {
            return builder.listener;
        }

        public static View getView(Builder builder) {
            return builder.view;
        }

        public MultiTapDetector build() {
            Preconditions.checkNotNull(listener, "OnActivatedListener is null");
            Preconditions.checkNotNull(view, "View is null");
            return new MultiTapDetector(this);
        }

        public Builder setListener(final OnActivatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder setView(final View view) {
            this.view = view;
            return this;
        }

    }
}

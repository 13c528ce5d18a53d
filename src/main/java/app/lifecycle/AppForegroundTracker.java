/*
 * Turns activity resume and pause callbacks into app-level transitions for registered listeners.
 * The first resume while in background calls onFirstLaunch once in the tracker's life, and later
 * ones call onForeground. A pause posts a background notice 500 ms later, and a resume that comes
 * in time cancels it. The handler, the inBackground flag and pendingBackground are the state these
 * callbacks share.
 */
package app.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

public class AppForegroundTracker implements Application.ActivityLifecycleCallbacks {

    public final List<AppStateListener> listeners = new ArrayList<>();

    /**
     * Handler() binds to the Looper of the thread that constructs it, so the tracker must be made
     * on a thread that has one; posts and cancels run on that Looper.
     */
    public final Handler handler = new Handler();
    public boolean inBackground = true;
    public long resumeCount;
    public Runnable pendingBackground;

    public AppForegroundTracker(@NonNull Context application) {
        ((Application) application.getApplicationContext()).registerActivityLifecycleCallbacks(this);
    }

    /**
     * Runs when the posted delay ends: it marks the app as in background and clears
     * pendingBackground, so the next pause can post again.
     */
    public final void onFirstLaunch() {
        inBackground = true;
        pendingBackground = null;
        onBackground();
    }

    public final void onBackground() {
        for (AppStateListener listener : listeners) {
            listener.onBackground();
        }
    }

    public final void notifyFirstLaunch() {
        for (AppStateListener listener : listeners) {
            listener.onFirstLaunch();
        }
    }

    public final void notifyForeground() {
        for (AppStateListener listener : listeners) {
            listener.onForeground();
        }
    }

    public void addListener(AppStateListener listener) {
        if (listener != null) {
            this.listeners.add(listener);
        }
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        if (pendingBackground != null) {
            handler.removeCallbacks(pendingBackground);
            pendingBackground = null;
        }

        if (inBackground) {
            inBackground = false;
            // resumeCount is 0 only on the first transition. For example, resume, pause, 300 ms,
            // resume sends one onFirstLaunch and nothing more.
            if (resumeCount == 0) {
                notifyFirstLaunch();
            } else {
                notifyForeground();
            }
            resumeCount++;
        }
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
        if (!inBackground && pendingBackground == null) {
            pendingBackground = this::onFirstLaunch;
            handler.postDelayed(pendingBackground, 500L);
        }
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle bundle) {
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
    }
}

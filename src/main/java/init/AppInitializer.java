package init;

import app.lifecycle.AppForegroundTracker;

/**
 * Runs the app's first-launch step: the state listeners that AppModule registers on the tracker
 * (cache update, cache clear, session start, first-open time, notifications) get onFirstLaunch.
 */
public class AppInitializer {
    public final AppForegroundTracker tracker;

    public AppInitializer(AppForegroundTracker tracker) {
        this.tracker = tracker;
    }

    public void initialize() {
        tracker.notifyFirstLaunch();
    }
}

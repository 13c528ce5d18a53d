package garvavo.polling;

import app.activity2.CurrentActivityProvider;

import ru.yandex.med.implementation.service.polling.garvavo.session.GarvavoSessionsPollingService;

import dagger.MembersInjector;

public final class GarvavoSessionsPollingService_MembersInjector implements MembersInjector<GarvavoSessionsPollingService> {
    /**
     * The cast throws ClassCastException if object is not a GarvavoSessionsPoller.
     */
    public static void injectSessionsPoller(GarvavoSessionsPollingService instance, Object object) {
        instance.sessionsPoller = (GarvavoSessionsPoller) object;
    }

    public static void injectActivityTracker(GarvavoSessionsPollingService instance, CurrentActivityProvider activityTracker) {
        instance.activityTracker = activityTracker;
    }
}
